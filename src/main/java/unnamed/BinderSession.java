/*
 * Binder proxy that passes its binder, descriptor and code straight to BinderProxyBase and adds no
 * behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase implements RemoteService {
    public BinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
