// Stand-in for the engine's failure callback interface that DispatchAdapter implements.
package io.flutter.plugin.editing;

public interface a_2 {
    void reportFailure(Throwable error);
}
