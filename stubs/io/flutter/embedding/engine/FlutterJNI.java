// Stand-in for the engine's native bridge; a detached engine reports no surface control.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}
