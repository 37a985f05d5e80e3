/*
 * Pairs an integer kind with an untyped target; its one method treats target as a Context and
 * reads a string resource from it.
 */
package routing;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class KindedHolder {
    public final int kind;
    public final Object target;

    public KindedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Reads the string resource named key from the package of the Context in target, in the given
    // locale (a language tag such as "de-DE") or, for null, in the default one. An unknown key
    // gives null.
    public String getStringResource(String key, String locale) {
        // target must be a Context, otherwise this cast throws ClassCastException.
        Context context = (Context) this.target;
        Resources resources = context.getResources();
        if (locale != null) {
            // Works on a copy so that the shared Resources keep their locale; only the temporary
            // configuration context sees the requested locale.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(locale));
            resources = context.createConfigurationContext(configuration).getResources();
        }
        // Looks among the string resources of the app's own package; getIdentifier returns 0 when
        // no resource has that name.
        int id = resources.getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
