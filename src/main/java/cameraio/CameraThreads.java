/*
 * Wraps one Android Handler and derives a lazily built executor from it, whose execute posts each
 * Runnable to that handler's queue.
 */
package cameraio;

import android.os.Handler;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;

public class CameraThreads {
    private final Handler handler;
    // Built on first use; it runs each command on the camera handler.
    public final Lazy<Executor> executor;

    public CameraThreads(Handler handler) {
        this.handler = handler;
        // Kotlin's lazy is synchronized by default, so every caller shares one executor.
        this.executor = LazyKt.lazy(() -> (Executor) handler::post);
    }

    public Handler handler() {
        return this.handler;
    }
}
