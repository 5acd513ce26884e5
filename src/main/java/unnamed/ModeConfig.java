/*
 * Mutable parcelable settings record holding times, a mode, a payload, two file descriptors, a
 * URI, strings and a nested DescriptorRecord. writeToParcel writes all fourteen fields under ids 1
 * to 14 in declaration order. A null payload, descriptor, uri, nested record or string produces no
 * field at all.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ModeConfig extends SafeParcelableBase {
    public static final Parcelable.Creator<ModeConfig> CREATOR = new TypedParcelCreator(6);
    public long startTime;
    public int mode;
    public byte[] payload;
    public ParcelFileDescriptor primaryDescriptor;
    public String name;
    public long endTime;
    public ParcelFileDescriptor secondaryDescriptor;
    public Uri uri;
    public long interval;
    public boolean enabled;
    public DescriptorRecord descriptorRecord;
    public long delay;
    public String tag;
    public String label;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, startTime, 2, mode, 3, payload, 4, primaryDescriptor, 5, name, 6, endTime, 7, secondaryDescriptor, 8, uri, 9, interval, 10, enabled, 11, descriptorRecord, 12, delay, 13, tag, 14, label);
    }
}
