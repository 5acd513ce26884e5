/*
 * Base for Binder objects that serve one AIDL-style interface: user transaction codes are checked
 * against the interface descriptor, system codes go to Binder first, and everything else goes to
 * the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        // Registers this object under the descriptor, so a same-process queryLocalInterface with
        // that descriptor returns it directly.
        attachInterface(this, descriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION are user transactions and must carry this interface's
        // descriptor token.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            // enforceInterface throws SecurityException when the caller's token does not match, so
            // mismatched calls never reach dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
