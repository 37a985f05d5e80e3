/*
 * Tells whether error-level logging is enabled for the "CXCP" tag.
 */
package v5;

import android.util.Log;

public class j0_2 {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
