// Stand-in for the engine's platform-views controller: the engine link, the factories and the views by id.
package io.flutter.plugin.platform;

import android.util.SparseArray;

import io.flutter.embedding.engine.FlutterJNI;

public class r_2 {
    public FlutterJNI a0;
    public ViewRegistry W;
    public final SparseArray<PlatformView> e0 = new SparseArray<>();

    public r_2(FlutterJNI a0, ViewRegistry W) {
        this.a0 = a0;
        this.W = W;
    }
}
