/*
 * Parcelable request that carries a FeatureVersion, a fixed flag and a mutable enabled switch, and
 * is written out field by field.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestOptions implements Parcelable {
    public final FeatureVersion featureVersion;
    public final boolean flag;
    /**
     * The constructor does not set it, so it stays false until a caller assigns it.
     */
    public boolean enabled;

    public RequestOptions(FeatureVersion featureVersion, boolean flag) {
        this.featureVersion = featureVersion;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: a reader must take three ints, then three booleans; a
        // null featureVersion throws NullPointerException here.
        dest.writeInt(this.featureVersion.minVersion);
        dest.writeInt(this.featureVersion.maxVersion);
        dest.writeInt(this.featureVersion.version);
        dest.writeBoolean(this.featureVersion.required);
        dest.writeBoolean(this.flag);
        dest.writeBoolean(this.enabled);
    }
}
