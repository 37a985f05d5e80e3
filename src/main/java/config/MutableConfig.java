/*
 * Keeps option values in a HashMap keyed by ConfigOption identity; insertOption replaces an
 * earlier value, and retrieveOption returns the default only for an absent option, not for one
 * stored as null.
 */
package config;

import java.util.HashMap;
import java.util.Map;

public final class MutableConfig {
    public final Map<ConfigOption, Object> options = new HashMap<>();

    public static MutableConfig create() {
        return new MutableConfig();
    }

    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        return this.options.getOrDefault(option, defaultValue);
    }

    public void insertOption(ConfigOption option, Object value) {
        this.options.put(option, value);
    }
}
