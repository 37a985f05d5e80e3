/*
 * checkNotNull throws NullPointerException with the message for null and otherwise returns without
 * effect.
 */
package helpers;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
