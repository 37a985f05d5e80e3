/*
 * Sends one-way binder transactions to a remote object: transact does not wait for the remote
 * side, and no reply parcel is read. The finally block recycles the parcel even when transact
 * throws RemoteException.
 */
package credentials;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CredentialServiceProxy implements CredentialService {
    public final IBinder remote;

    public CredentialServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    // The call is one-way and this proxy owns the parcel: it is recycled once sent.
    public void send(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
