/*
 * Produces the tagged field layout that ParcelReader reads. writeObject opens an object header and
 * writes each id and value pair through writeField. writeField picks a fixed 4- or 8-byte header
 * for primitives and a back-patched size for everything else, and writeObject then closes the
 * object. Variable-size fields and whole objects share the same begin and finish calls, which must
 * be paired around their content.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the tagged field layout ParcelReader reads; null values write no field.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // For fixed-size fields only: the size is shifted into the high half, so it must fit in 16
        // bits. For example, id 3 with size 4 gives 0x00040003.
        parcel.writeInt(size << 16 | id);
    }

    /**
     * Opens an object (id 20293, 0x4F45) or a variable-size field; the size is patched in by
     * finishObjectHeader with the position answered here.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder overwritten by finishObjectHeader; the position answered is just past it,
        // where the content starts.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits 4 bytes before start. Example: start 8 and end 20 write 12 at position
        // 4, then the position returns to 20 so writing can continue.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishObjectHeader(parcel, start);
        }
    }

    /**
     * Writes a whole record: the object header, then each (id, value) pair with the writer its
     * value's type takes, then the object's size.
     */
    public static void writeObject(Parcel parcel, int flags, Object... idsAndValues) {
        int start = beginObjectHeader(parcel, 20293);
        // Arguments alternate id then value, so their count must be even and every even slot must
        // hold an Integer.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            writeField(parcel, (Integer) idsAndValues[i], idsAndValues[i + 1], flags);
        }
        finishObjectHeader(parcel, start);
    }

    private static void writeField(Parcel parcel, int id, Object value, int flags) {
        if (value instanceof Integer || value instanceof Boolean || value instanceof Float) {
            // Booleans go out as int 1 or 0 and floats as raw floats, all behind a 4-byte header.
            writeHeader(parcel, id, 4);
            if (value instanceof Float) {
                parcel.writeFloat((Float) value);
            } else {
                parcel.writeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : (Integer) value);
            }
        } else if (value instanceof Long) {
            writeHeader(parcel, id, 8);
            parcel.writeLong((Long) value);
        } else if (value instanceof Double) {
            writeHeader(parcel, id, 8);
            parcel.writeDouble((Double) value);
        } else if (value instanceof String) {
            writeString(parcel, id, (String) value);
        } else if (value instanceof Parcelable) {
            writeParcelable(parcel, id, (Parcelable) value, flags);
        } else if (value instanceof Parcelable[]) {
            writeTypedArray(parcel, id, (Parcelable[]) value, flags);
        } else if (value instanceof IBinder) {
            writeIBinder(parcel, id, (IBinder) value);
        } else if (value != null) {
            // Arrays and lists share one back-patched header. Any other type reaching this branch
            // is taken to be a List, and a value that is not a List fails the cast.
            int start = beginObjectHeader(parcel, id);
            if (value instanceof byte[]) {
                parcel.writeByteArray((byte[]) value);
            } else if (value instanceof int[]) {
                parcel.writeIntArray((int[]) value);
            } else if (value instanceof float[]) {
                parcel.writeFloatArray((float[]) value);
            } else if (value instanceof String[]) {
                parcel.writeStringArray((String[]) value);
            } else if (((List<?>) value).isEmpty() || ((List<?>) value).get(0) instanceof String) {
                parcel.writeStringList((List<String>) value);
            } else {
                parcel.writeTypedList((List<Parcelable>) value, flags);
            }
            finishObjectHeader(parcel, start);
        }
    }
}
