/*
 * Surface producer callback that keeps the request given at construction in the field request.
 */
package q5;

import io.flutter.view.TextureRegistry;

public class e_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final c0.e2_2 request;

    public e_2(c0.e2_2 request) {
        this.request = request;
    }
}
