/*
 * Wraps one Android Context, kept in a public final field.
 */
package apiclients;

import android.content.Context;

public class ApiClient {
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }
}
