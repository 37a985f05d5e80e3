/*
 * Non-instantiable holder of two shared ConfigOption constants, each built from a fixed key
 * string.
 */
package targets;

import config.ConfigOption;

public final class TargetOptions {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("target.class");
    public static final ConfigOption TARGET_NAME = new ConfigOption("target.name");

    private TargetOptions() {
    }
}
