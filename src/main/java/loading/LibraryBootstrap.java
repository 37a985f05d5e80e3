/*
 * Holder for an empty initialization hook that callers may invoke before using a bridge of kind
 * 11; the class cannot be instantiated.
 */
package loading;

public final class LibraryBootstrap {
    private LibraryBootstrap() {
    }

    // Nothing in this code base needs loading before a bridge of kind 11 works, so this one-time
    // step has no work; it is safe to call any number of times from any thread.
    public static void ensureInitialized() {
    }
}
