/*
 * Names an option; equals is not overridden, so two options with the same id are different keys.
 */
package config;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
