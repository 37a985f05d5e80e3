/*
 * Wraps a value in an immutable list of exactly one element, null included.
 */
package w5;

import java.util.Collections;
import java.util.List;

public class u1_2 {
    // Wraps a successful reply; the value may be null.
    public static List b(Object value) {
        return Collections.singletonList(value);
    }
}
