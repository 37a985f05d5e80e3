/*
 * Delegates to ParcelHelper, so a null Parcelable is likewise written as a single 0.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        marshal.ParcelHelper.writeParcelable(parcel, value);
    }
}
