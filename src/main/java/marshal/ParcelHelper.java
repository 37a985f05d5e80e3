/*
 * Writes an optional Parcelable to a Parcel with an int flag in front, so a reader can tell null
 * from a value.
 */
package marshal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    // Written before a present value; a null value is written as 0 alone.
    public static final int marker = 1;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(marker);
        // Flags 0 are passed, and the value's own fields follow the marker directly.
        value.writeToParcel(parcel, 0);
    }
}
