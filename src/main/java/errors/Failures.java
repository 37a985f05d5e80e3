/*
 * Both helpers always throw. fail joins its parts with no separator, so fail("a", 1, null) gives
 * a1null; raise appends the key after the message.
 */
package errors;

import java.security.GeneralSecurityException;

public final class Failures {
    private Failures() {
    }

    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void raise(Object key, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + key);
    }
}
