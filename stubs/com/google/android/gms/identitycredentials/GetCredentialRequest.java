// Stand-in for the credential service's request, written into the parcel as its JSON text.
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCredentialRequest implements Parcelable {
    public final String requestJson;

    public GetCredentialRequest(String requestJson) {
        this.requestJson = requestJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestJson);
    }
}
