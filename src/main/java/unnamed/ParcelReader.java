/*
 * Decodes records written by ParcelWriter. The expected order is to call validateObjectHeader
 * first to get the object's end, then pass each field header to the matching reader, and finally
 * call ensureAtEnd with that end. Fixed-size readers demand an exact payload size. Variable-size
 * readers treat a zero size as null and reposition to the field's end after reading.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the tagged field layout: each field starts with a header int whose low 16 bits are the
 * field id and high 16 bits the payload size, or 0xFFFF there and the size in the next int.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readSize(Parcel parcel, int header) {
        // A high half of all ones means the size did not fit in 16 bits and follows as the next
        // int; otherwise the high half is the size, so header 0x00040002 gives 4.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /**
     * Reads the object header (id 0x4F45) and answers the position where the object's data ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after the optional size int, so end covers only the object's data.
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            Failures.raise("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end below start catches int overflow from a huge size; end past dataSize catches a size
        // longer than the parcel.
        if (end < start || end > parcel.dataSize()) {
            Failures.raise("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            Failures.raise("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it, so a field of any type can be passed over.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            Failures.raise("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // A size other than 4 is reported through Failures.raise before the int is read.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int reads as true, which matches the writer's 1 or 0.
        return readInt(parcel, header) != 0;
    }

    public static long readLongField(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /** The end of a variable-size field's payload, or -1 when the field is empty (read as null). */
    private static int payloadEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A zero size means the field carries nothing and reads as null; the position then already
        // sits at the next header.
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    private static <T> T endAt(Parcel parcel, int end, T value) {
        // Jumps to the recorded end whatever the read consumed, so padding or unread trailing
        // bytes inside the field are skipped.
        parcel.setDataPosition(end);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.readString());
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createByteArray());
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createIntArray());
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createStringArray());
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.readStrongBinder());
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, creator.createFromParcel(parcel));
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createTypedArray(creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = payloadEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createTypedArrayList(creator));
    }
}
