/*
 * Varargs helper that returns a fixed-size list view backed by the argument array.
 */
package x8;

import java.util.Arrays;
import java.util.List;

public class k_2 {
    public static List e(Object... items) {
        return Arrays.asList(items);
    }
}
