/*
 * Freezes a MutableConfig's option map into a read-only snapshot; the private constructor leaves
 * from as the only way in, and any write to options throws UnsupportedOperationException.
 */
package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableConfig {
    public final Map<ConfigOption, Object> options;

    private ImmutableConfig(Map<ConfigOption, Object> options) {
        this.options = options;
    }

    // The snapshot is a copy: later writes to the mutable config do not show in it.
    public static ImmutableConfig from(MutableConfig config) {
        return new ImmutableConfig(Collections.unmodifiableMap(new HashMap<>(config.options)));
    }
}
