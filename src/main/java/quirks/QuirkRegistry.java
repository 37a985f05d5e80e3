/*
 * Process-wide list of quirk objects that callers look up by type.
 */
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();

    public final List<Object> quirks = new ArrayList<>();

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    /**
     * Scans in list order and returns the first entry that is an instance of quirkClass,
     * subclasses included, or null when the list is empty or nothing matches.
     */
    public Object find(Class<?> quirkClass) {
        for (Object quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
