package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String str) {
        attachInterface(this, str);
    }

    public abstract boolean dispatchTransaction(int i2, Parcel parcel, Parcel parcel2, int i3);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION are user transactions and must carry this interface's
        // descriptor token.
        if (i2 <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i2, parcel, parcel2, i3)) {
            return true;
        }
        return dispatchTransaction(i2, parcel, parcel2, i3);
    }
}
