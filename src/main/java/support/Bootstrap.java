/*
 * Holder for an empty one-time hook that callers may run before using a bridge of kind 6; it
 * cannot be instantiated.
 */
package support;

public final class Bootstrap {
    private Bootstrap() {
    }

    // Nothing in this code base needs process-wide set-up before a bridge of kind 6 works, so this
    // one-time step has no work; it is safe to call any number of times from any thread.
    public static void ensureInitialized() {
    }
}
