/*
 * Wraps a remote IBinder so it can be passed as an IInterface; asBinder returns that same binder
 * unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public ServiceBinderProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
