/*
 * Parcelable record of an int code, a binder, an ErrorDetail and two flags, all fixed at
 * construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceBinding extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceBinding> CREATOR = new ParcelableFactory(13);
    public final int code;
    public final IBinder bindingId;
    public final ErrorDetail detail;
    public final boolean flag;
    public final boolean secondFlag;

    public ServiceBinding(int code, IBinder bindingId, ErrorDetail detail, boolean flag, boolean secondFlag) {
        this.code = code;
        this.bindingId = bindingId;
        this.detail = detail;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field numbers 1 to 5 match constructor order, so reordering the parameters leaves the
        // parcel layout alone, but renumbering here changes it.
        ParcelWriter.writeObject(out, flags, 1, code, 2, bindingId, 3, detail, 4, flag, 5, secondFlag);
    }
}
