/*
 * Parcelable request whose only content is a byte payload, written as one length-prefixed byte
 * array; Parcel writes a null array as length -1.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteRequest implements Parcelable {
    public final byte[] payload;

    public RemoteRequest(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.payload);
    }
}
