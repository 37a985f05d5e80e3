/*
 * Immutable record of a version range, the chosen version and a required flag; RequestOptions
 * writes these four fields into a Parcel in declaration order.
 */
package options;

public class FeatureVersion {
    public final int minVersion;
    public final int maxVersion;
    public final int version;
    public final boolean required;

    public FeatureVersion(int minVersion, int maxVersion, int version, boolean required) {
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.version = version;
        this.required = required;
    }
}
