/*
 * Wraps one Android Context in a public final field.
 */
package appinfo;

import android.content.Context;

public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
