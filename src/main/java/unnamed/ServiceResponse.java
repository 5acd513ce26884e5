/*
 * Parcelable response pairing a connection result code with an ErrorDetail and a ServiceBinding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ParcelableFactory(10);
    public final int connectionResult;
    public final ErrorDetail detail;
    public final ServiceBinding binding;

    public ServiceResponse(int connectionResult, ErrorDetail detail, ServiceBinding binding) {
        this.connectionResult = connectionResult;
        this.detail = detail;
        this.binding = binding;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields 1 to 3 follow constructor order; the nested detail and binding also go through
        // ParcelWriter.
        ParcelWriter.writeObject(out, flags, 1, connectionResult, 2, detail, 3, binding);
    }
}
