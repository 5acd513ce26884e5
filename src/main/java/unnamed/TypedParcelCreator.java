/*
 * Rebuilds many kinds of record objects from an Android Parcel, with one creator instance per
 * record kind picked by the int type given at construction. createFromParcel switches on that
 * type, and every branch follows the same path. It takes an end position from
 * ParcelReader.validateObjectHeader, reads tagged fields in a loop until that position, and routes
 * each field by the low 16 bits of its header. It then calls ensureAtEnd and builds the record.
 * newArray uses the same type value to pick the array's element class, readLengthPrefixed serves
 * the file-descriptor branch, and writeServiceRequest writes the tagged layout that the type 18
 * branch reads back.
 */
package unnamed;

import android.accounts.Account;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Parcelable creator shared by many record classes; the type value chosen at
 * construction selects which record is read and which array type is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
  /**
   * Selects both the record read by createFromParcel and the element class made by newArray.
   * Values 0 to 28 each have their own branch, and every other value, negative ones included,
   * falls to the default branch that builds MultiIntRecord.
   */
  public final int type;

  /**
   * The type is stored unchecked, so an out-of-range value is not rejected here but maps to the
   * MultiIntRecord branches of both methods.
   */
  public TypedParcelCreator(int type) {
    this.type = type;
  }

  /**
   * Reads one record of the kind chosen by type, starting at the parcel's current position. Fields
   * may arrive in any order, and any field may be absent, in which case its local keeps the
   * default set before the loop. A field number seen twice leaves the later value, because each
   * case simply assigns. Field numbers without a case are handed to ParcelReader.skipField, so a
   * record carrying extra fields still reads.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Holds the end position returned by validateObjectHeader. Each branch assigns it before its
    // loop, and both the loop condition and the final ensureAtEnd call measure against it.
    int validatedPosition;
    // Type 0: an AccountRecord built from a string, two nested records, an int and a third nested
    // record in fields 1 to 5.
    switch (type) {
      case 0: {
        // The return value bounds the loop below: reading continues only while dataPosition is
        // below it, so the loop stops at this object's end and does not run on into whatever
        // follows it in the parcel.
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        TimestampRecord timestampRecord = null;
        ProfileInfo profileInfo = null;
        ExtraInfo extraInfo = null;
        int firstInt = 0;

        // An empty object, whose end equals the current position, skips the loop entirely and
        // yields a record made only of the defaults above.
        while (parcel.dataPosition() < validatedPosition) {
          // Each field starts with one int header. Only its low 16 bits pick the field, while the
          // whole header, upper half included, goes to the reader helper. For example a header of
          // 0x00080003 gives 0x00080003 & 0xFFFF = 3, which is the int field here.
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              name = ParcelReader.createString(parcel, header);
              break;
            case 2:
              // A nested record is read through the creator passed in, starting at the current
              // position inside this record's bounds.
              timestampRecord = ParcelReader.createParcelable(parcel, header, TimestampRecord.CREATOR);
              break;
            case 3:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
              break;
            case 5:
              extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
              break;
            default:
              // Any other field number, including 0 and anything above 5, goes to skipField
              // instead of failing the read.
              ParcelReader.skipField(parcel, header);
          }
        }

        // Called once the loop stops, with the same end position, and before any record is
        // constructed.
        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // Arguments follow field numbers 1 to 5. An absent nested record arrives as null and an
        // absent int as 0.
        return new AccountRecord(name, timestampRecord, firstInt, profileInfo, extraInfo);
      }

      // Type 1: a LabelRecord of an int id in field 1 and a string label in field 2.
      case 1: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);

        int id = 0;
        String label = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              id = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              label = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // LabelRecord is built with its no-argument constructor and filled field by field after
        // the read, so absent fields hold the defaults set above.
        LabelRecord labelRecord = new LabelRecord();
        labelRecord.id = id;
        labelRecord.label = label;
        return labelRecord;
      }

      // Type 2: field 1 has no case and is skipped. Field 2 is the id and field 3 a string array,
      // which stays null when absent.
      case 2: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String[] ids = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 2:
              id = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              ids = ParcelReader.createStringArray(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        IdListRecord idListRecord = new IdListRecord();
        idListRecord.id = id;
        idListRecord.ids = ids;
        return idListRecord;
      }

      // Type 3: five independent byte arrays in fields 1 to 5. Each absent one is passed to
      // FiveBlobRecord as null, not as an empty array.
      case 3: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        byte[] firstBlob = null;
        byte[] secondBlob = null;
        byte[] thirdBlob = null;
        byte[] fourthBlob = null;
        byte[] fifthBlob = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 2:
              secondBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 3:
              thirdBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 4:
              fourthBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 5:
              fifthBlob = ParcelReader.createByteArray(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new FiveBlobRecord(firstBlob, secondBlob, thirdBlob, fourthBlob, fifthBlob);
      }

      // Type 4: a single int in field 1. ValueRecord is also the element type of the arrays read
      // in types 16 and 18 and of nested fields in types 19, 21, 22 and 28.
      case 4: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int value = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              value = ParcelReader.readInt(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        ValueRecord valueRecord = new ValueRecord();
        valueRecord.value = value;
        return valueRecord;
      }

      // Type 5: the parcel holds only a file descriptor in field 1. The record's bytes come from
      // reading that descriptor, not from the parcel itself.
      case 5: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              descriptor = ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        DescriptorRecord descriptorRecord = new DescriptorRecord();
        // Starts as an empty array, so a record read without a descriptor has data of length 0
        // rather than null.
        descriptorRecord.data = new byte[0];
        descriptorRecord.descriptor = descriptor;
        if (descriptor != null) {
          // The descriptor carries a length-prefixed byte payload.
          byte[] data;
          // AutoCloseInputStream closes the descriptor when the stream is closed, so closing the
          // outer stream releases both. DataInputStream supplies the readInt used for the length
          // prefix.
          DataInputStream stream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));

          try {
            // Blocks until the full declared length has been read or the stream ends. See
            // readLengthPrefixed for the negative-length and short-stream cases.
            data = readLengthPrefixed(stream);
          } catch (IOException e) {
            // createFromParcel cannot throw checked exceptions, so a read failure or a short
            // payload surfaces as an unchecked IllegalStateException that keeps the IOException as
            // its cause.
            throw new IllegalStateException("Could not read from parcel file descriptor", e);
          } finally {
            // The stream is handed to closeQuietly in the finally block, so this runs on both the
            // success path and the failure path.
            DescriptorRecord.closeQuietly(stream);
          }

          // Assigned only after a full read. On failure the exception leaves the method and no
          // record is returned.
          descriptorRecord.data = data;
        }

        return descriptorRecord;
      }

      // Type 6: fourteen fields in fields 1 to 14, filled into a ModeConfig by direct assignment.
      case 6: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        long startTime = 0L;
        // endTime alone defaults to -1, so a parcel without field 6 yields -1, which differs from
        // an explicit 0. The other longs default to 0.
        long endTime = -1L;
        long interval = 0L;
        long delay = 0L;
        ParcelFileDescriptor primaryDescriptor = null;
        String name = null;
        ParcelFileDescriptor secondaryDescriptor = null;
        Uri uri = null;
        DescriptorRecord descriptorRecord = null;
        String tag = null;
        String label = null;
        byte[] payload = null;
        boolean enabled = false;
        int mode = 0;

        // Field numbers here do not follow the declaration order of the locals. Field 2 is mode
        // and field 6 is endTime, so the switch, not the order above, defines the layout.
        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              startTime = ParcelReader.readLongField(parcel, header);
              break;
            case 2:
              mode = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              payload = ParcelReader.createByteArray(parcel, header);
              break;
            case 4:
              primaryDescriptor = ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
              break;
            case 5:
              name = ParcelReader.createString(parcel, header);
              break;
            case 6:
              endTime = ParcelReader.readLongField(parcel, header);
              break;
            case 7:
              secondaryDescriptor = ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
              break;
            case 8:
              uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
              break;
            case 9:
              interval = ParcelReader.readLongField(parcel, header);
              break;
            case 10:
              enabled = ParcelReader.readBoolean(parcel, header);
              break;
            case 11:
              // Field 11 is a nested DescriptorRecord read with DescriptorRecord.CREATOR. It is
              // separate from the two bare descriptors in fields 4 and 7.
              descriptorRecord = ParcelReader.createParcelable(parcel, header, DescriptorRecord.CREATOR);
              break;
            case 12:
              delay = ParcelReader.readLongField(parcel, header);
              break;
            case 13:
              tag = ParcelReader.createString(parcel, header);
              break;
            case 14:
              label = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // Every local is copied across, so fields absent from the parcel get the defaults chosen
        // above rather than whatever ModeConfig's constructor sets.
        ModeConfig modeConfig = new ModeConfig();
        modeConfig.startTime = startTime;
        modeConfig.mode = mode;
        modeConfig.payload = payload;
        modeConfig.primaryDescriptor = primaryDescriptor;
        modeConfig.name = name;
        modeConfig.endTime = endTime;
        modeConfig.secondaryDescriptor = secondaryDescriptor;
        modeConfig.uri = uri;
        modeConfig.interval = interval;
        modeConfig.enabled = enabled;
        modeConfig.descriptorRecord = descriptorRecord;
        modeConfig.delay = delay;
        modeConfig.tag = tag;
        modeConfig.label = label;
        return modeConfig;
      }

      // Type 7: fourteen fields, four of them binders read with readStrongBinder, a FeatureSet, a
      // ProfileInfo and an ExtraInfo.
      case 7: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        IBinder thirdBinder = null;
        String firstString = null;
        String secondString = null;
        byte[] firstBytes = null;
        IBinder fourthBinder = null;
        byte[] secondBytes = null;
        FeatureSet featureSet = null;
        ProfileInfo profileInfo = null;
        ExtraInfo extraInfo = null;
        byte[] thirdBytes = null;
        String thirdString = null;
        int intValue = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstBinder = ParcelReader.readStrongBinder(parcel, header);
              break;
            case 2:
              secondBinder = ParcelReader.readStrongBinder(parcel, header);
              break;
            case 3:
              thirdBinder = ParcelReader.readStrongBinder(parcel, header);
              break;
            case 4:
              firstString = ParcelReader.createString(parcel, header);
              break;
            case 5:
              secondString = ParcelReader.createString(parcel, header);
              break;
            case 6:
              firstBytes = ParcelReader.createByteArray(parcel, header);
              break;
            case 7:
              fourthBinder = ParcelReader.readStrongBinder(parcel, header);
              break;
            case 8:
              secondBytes = ParcelReader.createByteArray(parcel, header);
              break;
            case 9:
              featureSet = ParcelReader.createParcelable(parcel, header, FeatureSet.CREATOR);
              break;
            case 10:
              intValue = ParcelReader.readInt(parcel, header);
              break;
            case 11:
              profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
              break;
            case 12:
              thirdBytes = ParcelReader.createByteArray(parcel, header);
              break;
            case 13:
              thirdString = ParcelReader.createString(parcel, header);
              break;
            case 14:
              extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // Constructor order matches field numbers 1 to 11, but then extraInfo (field 14) comes
        // before thirdBytes (field 12) and thirdString (field 13). Keep this order if a field is
        // added.
        return new ConnectionInfo(firstBinder, secondBinder, thirdBinder, firstString, secondString, firstBytes, fourthBinder, secondBytes, featureSet, intValue, profileInfo, extraInfo, thirdBytes, thirdString);
      }

      // Type 8: three byte arrays in fields 1 to 3. ThreeBlobRecord is also the element type of
      // the list in field 7 of type 10.
      case 8: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        byte[] firstBlob = null;
        byte[] secondBlob = null;
        byte[] thirdBlob = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 2:
              secondBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 3:
              thirdBlob = ParcelReader.createByteArray(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new ThreeBlobRecord(firstBlob, secondBlob, thirdBlob);
      }

      // Type 9: one string in field 1. SingleStringRecord is also read as field 2 of type 10.
      case 9: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        String value = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              value = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new SingleStringRecord(value);
      }

      // Type 10: combines three nested single records, a payload, a flag and three typed lists.
      // Each list stays null when its field is absent, never an empty list.
      case 10: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        KindRecord kindRecord = null;
        SingleStringRecord stringRecord = null;
        byte[] payload = null;
        ArrayList fiveBlobRecords = null;
        ArrayList fourByteArrayRecords = null;
        ArrayList threeBlobRecords = null;
        FlagPair flagPair = null;
        CounterRecord counterRecord = null;
        boolean flag = false;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              kindRecord = ParcelReader.createParcelable(parcel, header, KindRecord.CREATOR);
              break;
            case 2:
              stringRecord = ParcelReader.createParcelable(parcel, header, SingleStringRecord.CREATOR);
              break;
            case 3:
              payload = ParcelReader.createByteArray(parcel, header);
              break;
            case 4:
              flag = ParcelReader.readBoolean(parcel, header);
              break;
            case 5:
              // Each element of the list is built by the creator passed in, here
              // FiveBlobRecord.CREATOR.
              fiveBlobRecords = ParcelReader.createTypedList(parcel, header, FiveBlobRecord.CREATOR);
              break;
            case 6:
              fourByteArrayRecords = ParcelReader.createTypedList(parcel, header, FourByteArrayRecord.CREATOR);
              break;
            case 7:
              threeBlobRecords = ParcelReader.createTypedList(parcel, header, ThreeBlobRecord.CREATOR);
              break;
            case 8:
              flagPair = ParcelReader.createParcelable(parcel, header, FlagPair.CREATOR);
              break;
            case 9:
              counterRecord = ParcelReader.createParcelable(parcel, header, CounterRecord.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // The flag from field 4 is passed fourth, right after payload (field 3), so constructor
        // order follows field numbers 1 to 9.
        return new CompositeRecord(kindRecord, stringRecord, payload, flag, fiveBlobRecords, fourByteArrayRecords, threeBlobRecords, flagPair, counterRecord);
      }

      // Types 11, 12 and 14 share one layout, a single int in field 1, and differ only in the
      // class built: CounterRecord here, LevelRecord for 12 and KindRecord for 14.
      case 11: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new CounterRecord(firstInt);
      }

      // Same layout as type 11. LevelRecord elements also fill the list in field 9 of type 13.
      case 12: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new LevelRecord(firstInt);
      }

      // Type 13: fifteen fields. The constructor order follows field numbers 1 to 15 exactly, with
      // the four ints at fields 3, 10, 13 and 14.
      case 13: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        long firstLong = 0L;
        long secondLong = 0L;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        ArrayList levelRecords = null;
        byte[] thirdBytes = null;
        CompositeRecord compositeRecord = null;
        String fourthString = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstLong = ParcelReader.readLongField(parcel, header);
              break;
            case 2:
              firstString = ParcelReader.createString(parcel, header);
              break;
            case 3:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              secondString = ParcelReader.createString(parcel, header);
              break;
            case 5:
              secondLong = ParcelReader.readLongField(parcel, header);
              break;
            case 6:
              thirdString = ParcelReader.createString(parcel, header);
              break;
            case 7:
              firstBytes = ParcelReader.createByteArray(parcel, header);
              break;
            case 8:
              secondBytes = ParcelReader.createByteArray(parcel, header);
              break;
            case 9:
              levelRecords = ParcelReader.createTypedList(parcel, header, LevelRecord.CREATOR);
              break;
            case 10:
              secondInt = ParcelReader.readInt(parcel, header);
              break;
            case 11:
              thirdBytes = ParcelReader.createByteArray(parcel, header);
              break;
            case 12:
              // A nested CompositeRecord, which can itself carry lists of nested records, so one
              // ProfileInfo may read several levels deep.
              compositeRecord = ParcelReader.createParcelable(parcel, header, CompositeRecord.CREATOR);
              break;
            case 13:
              thirdInt = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              fourthInt = ParcelReader.readInt(parcel, header);
              break;
            case 15:
              fourthString = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new ProfileInfo(firstLong, firstString, firstInt, secondString, secondLong, thirdString, firstBytes, secondBytes, levelRecords, secondInt, thirdBytes, compositeRecord, thirdInt, fourthInt, fourthString);
      }

      // Same one-int layout as types 11 and 12, here building KindRecord, which also appears as
      // field 1 of type 10.
      case 14: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new KindRecord(firstInt);
      }

      // Type 15: two booleans in fields 1 and 2, both false when absent.
      case 15: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstFlag = ParcelReader.readBoolean(parcel, header);
              break;
            case 2:
              secondFlag = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new FlagPair(firstFlag, secondFlag);
      }

      // Type 16: a Bundle, a ValueRecord array, an int count and a nested RecordConfig in fields 1
      // to 4.
      case 16: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        ValueRecord[] records = null;
        RecordConfig config = null;
        int count = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              // The bundle is read by hand. readSize gives the byte length of the field, and start
              // marks where its data begins. A size of 0 means no bundle, and nothing is read.
              // Otherwise readBundle consumes the data and the position is set to start + size, so
              // the next header is read from the field's declared end. For example start 100 and
              // size 48 resume at 148.
              int size = ParcelReader.readSize(parcel, header);
              int start = parcel.dataPosition();
              if (size == 0) {
                extras = null;
              } else {
                extras = parcel.readBundle();
                parcel.setDataPosition(start + size);
              }
              break;
            case 2:
              // The array stays null when field 2 is absent. Each element is built by
              // ValueRecord.CREATOR.
              records = ParcelReader.createTypedArray(parcel, header, ValueRecord.CREATOR);
              break;
            case 3:
              count = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              config = ParcelReader.createParcelable(parcel, header, RecordConfig.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        BundleConfigRecord bundleRecord = new BundleConfigRecord();
        bundleRecord.extras = extras;
        bundleRecord.records = records;
        bundleRecord.count = count;
        bundleRecord.config = config;
        return bundleRecord;
      }

      // Type 17: a nested FiveFieldRecord, two booleans, two int arrays and an int. The
      // constructor takes intValue (field 5) before secondIds (field 6), matching field order.
      case 17: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        FiveFieldRecord fiveFieldRecord = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstIds = null;
        int[] secondIds = null;
        int intValue = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              fiveFieldRecord = ParcelReader.createParcelable(parcel, header, FiveFieldRecord.CREATOR);
              break;
            case 2:
              firstFlag = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              secondFlag = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              firstIds = ParcelReader.createIntArray(parcel, header);
              break;
            case 5:
              intValue = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              secondIds = ParcelReader.createIntArray(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new RecordConfig(fiveFieldRecord, firstFlag, secondFlag, firstIds, intValue, secondIds);
      }

      // Type 18: the layout written by writeServiceRequest below, with the same field numbers.
      // Defaults matter here: extras starts as an empty Bundle, and scopes and both feature arrays
      // start from the ServiceRequest defaults, so an absent field leaves a non-null value.
      case 18: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        // writeServiceRequest omits field 7 when extras is null, so such a request reads back with
        // this empty Bundle rather than null. Only a field 7 with size 0 yields null.
        Bundle extras = new Bundle();
        Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
        ValueRecord[] requiredFeatures = ServiceRequest.DEFAULT_FEATURES;
        // Both feature arrays start as the same DEFAULT_FEATURES array object. They become
        // separate arrays only when field 10 or 11 is read.
        ValueRecord[] optionalFeatures = requiredFeatures;
        String packageName = null;
        IBinder callback = null;
        Account account = null;
        String token = null;
        int versionCode = 0;
        int uid = 0;
        int pid = 0;
        boolean allowCache = false;
        int sessionId = 0;
        boolean isDelayed = false;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          // Field 9 has no case and goes to skipField. writeServiceRequest never writes it.
          switch (field) {
            case 1:
              versionCode = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              uid = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              pid = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              packageName = ParcelReader.createString(parcel, header);
              break;
            case 5:
              callback = ParcelReader.readStrongBinder(parcel, header);
              break;
            case 6:
              scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
              break;
            case 7:
              // Same manual bundle read as in type 16: a zero size gives null, otherwise the
              // position moves to start + size after readBundle.
              int size = ParcelReader.readSize(parcel, header);
              int start = parcel.dataPosition();
              if (size == 0) {
                extras = null;
              } else {
                extras = parcel.readBundle();
                parcel.setDataPosition(start + size);
              }
              break;
            case 8:
              account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
              break;
            case 10:
              requiredFeatures = ParcelReader.createTypedArray(parcel, header, ValueRecord.CREATOR);
              break;
            case 11:
              optionalFeatures = ParcelReader.createTypedArray(parcel, header, ValueRecord.CREATOR);
              break;
            case 12:
              allowCache = ParcelReader.readBoolean(parcel, header);
              break;
            case 13:
              sessionId = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              isDelayed = ParcelReader.readBoolean(parcel, header);
              break;
            case 15:
              token = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // Argument order follows field numbers 1 to 8 and then 10 to 15, the same order in which
        // writeServiceRequest writes them.
        return new ServiceRequest(versionCode, uid, pid, packageName, callback, scopes, extras, account, requiredFeatures, optionalFeatures, allowCache, sessionId, isDelayed, token);
      }

      // Type 19: twenty-three fields filled into a FeatureSet.
      case 19: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        long timeout = 0L;
        boolean flagA = false;
        boolean flagB = true;
        boolean flagC = true;
        boolean flagD = true;
        boolean flagE = true;
        boolean flagF = true;
        boolean flagG = true;
        boolean flagH = true;
        byte[] payload = null;
        boolean flagI = false;
        boolean flagJ = true;
        boolean flagK = true;
        int sizeX = 0;
        int sizeY = 0;
        int[] idsA = null;
        int[] idsB = null;
        byte[] dataBlob = null;
        ValueRecord device = null;
        int count = 0;
        boolean flagL = false;
        boolean flagM = true;
        boolean flagN = true;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              flagA = ParcelReader.readBoolean(parcel, header);
              break;
            case 2:
              flagB = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              flagC = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              flagD = ParcelReader.readBoolean(parcel, header);
              break;
            case 5:
              flagE = ParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              flagF = ParcelReader.readBoolean(parcel, header);
              break;
            case 7:
              flagG = ParcelReader.readBoolean(parcel, header);
              break;
            case 8:
              flagH = ParcelReader.readBoolean(parcel, header);
              break;
            case 9:
              payload = ParcelReader.createByteArray(parcel, header);
              break;
            case 10:
              flagI = ParcelReader.readBoolean(parcel, header);
              break;
            case 11:
              flagJ = ParcelReader.readBoolean(parcel, header);
              break;
            case 12:
              flagK = ParcelReader.readBoolean(parcel, header);
              break;
            case 13:
              sizeX = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              sizeY = ParcelReader.readInt(parcel, header);
              break;
            case 15:
              idsA = ParcelReader.createIntArray(parcel, header);
              break;
            case 16:
              idsB = ParcelReader.createIntArray(parcel, header);
              break;
            case 17:
              dataBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 18:
              device = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 19:
              count = ParcelReader.readInt(parcel, header);
              break;
            case 20:
              // The long timeout is field 20, although it is declared first among the locals.
              timeout = ParcelReader.readLongField(parcel, header);
              break;
            case 21:
              flagL = ParcelReader.readBoolean(parcel, header);
              break;
            case 22:
              flagM = ParcelReader.readBoolean(parcel, header);
              break;
            case 23:
              flagN = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // Every local is copied into the new FeatureSet, so an unread flag keeps the default
        // chosen above rather than one set by FeatureSet's own constructor.
        FeatureSet featureSet = new FeatureSet();
        featureSet.flagA = flagA;
        featureSet.flagB = flagB;
        featureSet.flagC = flagC;
        featureSet.flagD = flagD;
        featureSet.flagE = flagE;
        featureSet.flagF = flagF;
        featureSet.flagG = flagG;
        featureSet.flagH = flagH;
        featureSet.payload = payload;
        featureSet.flagI = flagI;
        featureSet.flagJ = flagJ;
        featureSet.flagK = flagK;
        featureSet.sizeX = sizeX;
        featureSet.sizeY = sizeY;
        featureSet.idsA = idsA;
        featureSet.idsB = idsB;
        featureSet.dataBlob = dataBlob;
        featureSet.device = device;
        featureSet.count = count;
        featureSet.timeout = timeout;
        featureSet.flagL = flagL;
        featureSet.flagM = flagM;
        featureSet.flagN = flagN;
        return featureSet;
      }

      // Type 20: a string, three byte arrays and an int in fields 1 to 5, passed to ExtraInfo in
      // field order.
      case 20: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        byte[] firstBlob = null;
        byte[] secondBlob = null;
        byte[] thirdBlob = null;
        int intValue = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              name = ParcelReader.createString(parcel, header);
              break;
            case 2:
              firstBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 3:
              secondBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 4:
              thirdBlob = ParcelReader.createByteArray(parcel, header);
              break;
            case 5:
              intValue = ParcelReader.readInt(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new ExtraInfo(name, firstBlob, secondBlob, thirdBlob, intValue);
      }

      // Type 21: field 1 has no case and is skipped. Fields 2 to 18 fill a PlaceRecord through
      // direct field assignment.
      case 21: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        double score = 0.0D;
        String name = null;
        String label = null;
        Point[] points = null;
        VersionedFields versioned = null;
        SimpleRecord simple = null;
        TwoFieldRecord pairField = null;
        byte[] payload = null;
        ValueRecord nested = null;
        ComplexRecord owner = null;
        NamedRecord profile = null;
        CoordinatePair coordinate = null;
        TwoStringRecord twoStr = null;
        boolean active = false;
        int level = 0;
        int code = 0;
        StringIntRecord stringInt = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 2:
              code = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              name = ParcelReader.createString(parcel, header);
              break;
            case 4:
              label = ParcelReader.createString(parcel, header);
              break;
            case 5:
              level = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              // Point is the platform's own Parcelable, so its array is read with Point.CREATOR
              // like any record class.
              points = ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
              break;
            case 7:
              versioned = ParcelReader.createParcelable(parcel, header, VersionedFields.CREATOR);
              break;
            case 8:
              simple = ParcelReader.createParcelable(parcel, header, SimpleRecord.CREATOR);
              break;
            case 9:
              pairField = ParcelReader.createParcelable(parcel, header, TwoFieldRecord.CREATOR);
              break;
            case 10:
              stringInt = ParcelReader.createParcelable(parcel, header, StringIntRecord.CREATOR);
              break;
            case 11:
              twoStr = ParcelReader.createParcelable(parcel, header, TwoStringRecord.CREATOR);
              break;
            case 12:
              coordinate = ParcelReader.createParcelable(parcel, header, CoordinatePair.CREATOR);
              break;
            case 13:
              profile = ParcelReader.createParcelable(parcel, header, NamedRecord.CREATOR);
              break;
            case 14:
              owner = ParcelReader.createParcelable(parcel, header, ComplexRecord.CREATOR);
              break;
            case 15:
              nested = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 16:
              payload = ParcelReader.createByteArray(parcel, header);
              break;
            case 17:
              active = ParcelReader.readBoolean(parcel, header);
              break;
            case 18:
              // The only double in this creator, read with readDouble. It stays 0.0 when field 18
              // is absent.
              score = ParcelReader.readDouble(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // Assignments below follow no field order, and each names its target, so reordering them
        // changes nothing.
        PlaceRecord placeRecord = new PlaceRecord();
        placeRecord.code = code;
        placeRecord.name = name;
        placeRecord.payload = payload;
        placeRecord.label = label;
        placeRecord.level = level;
        placeRecord.points = points;
        placeRecord.active = active;
        placeRecord.score = score;
        placeRecord.versioned = versioned;
        placeRecord.simple = simple;
        placeRecord.pairField = pairField;
        placeRecord.stringInt = stringInt;
        placeRecord.twoStr = twoStr;
        placeRecord.coordinate = coordinate;
        placeRecord.profile = profile;
        placeRecord.owner = owner;
        placeRecord.nested = nested;
        return placeRecord;
      }

      case 22: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        long timeout = 0L;
        boolean active = true;
        boolean connected = true;
        boolean flagB = true;
        boolean flagC = true;
        boolean flagD = true;
        boolean flagI = true;
        boolean flagH = true;
        boolean flagF = true;
        ValueRecord device = null;
        ParcelUuid uuid = null;
        byte[] payload = null;
        int[] ids = null;
        int level = 0;
        boolean flagE = false;
        boolean enabled = false;
        int mode = 0;
        boolean flagG = false;
        boolean secure = false;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              device = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 2:
              enabled = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              active = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              connected = ParcelReader.readBoolean(parcel, header);
              break;
            case 5:
              secure = ParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              // ParcelUuid is a platform Parcelable, read with its own CREATOR.
              uuid = ParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
              break;
            case 8:
              flagB = ParcelReader.readBoolean(parcel, header);
              break;
            case 9:
              flagC = ParcelReader.readBoolean(parcel, header);
              break;
            case 10:
              flagD = ParcelReader.readBoolean(parcel, header);
              break;
            case 11:
              flagE = ParcelReader.readBoolean(parcel, header);
              break;
            case 12:
              mode = ParcelReader.readInt(parcel, header);
              break;
            case 13:
              level = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              payload = ParcelReader.createByteArray(parcel, header);
              break;
            case 15:
              timeout = ParcelReader.readLongField(parcel, header);
              break;
            case 16:
              ids = ParcelReader.createIntArray(parcel, header);
              break;
            case 17:
              flagF = ParcelReader.readBoolean(parcel, header);
              break;
            case 18:
              flagG = ParcelReader.readBoolean(parcel, header);
              break;
            case 19:
              flagH = ParcelReader.readBoolean(parcel, header);
              break;
            case 20:
              flagI = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        // As in type 19, every local is copied, so the defaults above, not ServiceConfig's own,
        // decide absent fields.
        ServiceConfig serviceConfig = new ServiceConfig();
        serviceConfig.device = device;
        serviceConfig.enabled = enabled;
        serviceConfig.active = active;
        serviceConfig.connected = connected;
        serviceConfig.secure = secure;
        serviceConfig.uuid = uuid;
        serviceConfig.flagB = flagB;
        serviceConfig.flagC = flagC;
        serviceConfig.flagD = flagD;
        serviceConfig.flagE = flagE;
        serviceConfig.mode = mode;
        serviceConfig.level = level;
        serviceConfig.payload = payload;
        serviceConfig.timeout = timeout;
        serviceConfig.ids = ids;
        serviceConfig.flagF = flagF;
        serviceConfig.flagG = flagG;
        serviceConfig.flagH = flagH;
        serviceConfig.flagI = flagI;
        return serviceConfig;
      }

      // Type 23: six ints in fields 2 to 7, a boolean in 8 and a string in 9, while field 1 is
      // skipped. MixedRecord also appears as fields 7 and 8 of type 24.
      case 23: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        String label = null;
        boolean enabled = false;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 2:
              first = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              second = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              third = ParcelReader.readInt(parcel, header);
              break;
            case 5:
              fourth = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              fifth = ParcelReader.readInt(parcel, header);
              break;
            case 7:
              sixth = ParcelReader.readInt(parcel, header);
              break;
            case 8:
              enabled = ParcelReader.readBoolean(parcel, header);
              break;
            case 9:
              label = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        MixedRecord mixedRecord = new MixedRecord();
        mixedRecord.first = first;
        mixedRecord.second = second;
        mixedRecord.third = third;
        mixedRecord.fourth = fourth;
        mixedRecord.fifth = fifth;
        mixedRecord.sixth = sixth;
        mixedRecord.enabled = enabled;
        mixedRecord.label = label;
        return mixedRecord;
      }

      // Type 24: five strings in fields 2 to 6 and two MixedRecord values in 7 and 8 read with the
      // same creator. Field 1 is skipped.
      case 24: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        String title = null;
        String subtitle = null;
        String author = null;
        String publisher = null;
        String edition = null;
        MixedRecord primary = null;
        MixedRecord secondary = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 2:
              title = ParcelReader.createString(parcel, header);
              break;
            case 3:
              subtitle = ParcelReader.createString(parcel, header);
              break;
            case 4:
              author = ParcelReader.createString(parcel, header);
              break;
            case 5:
              publisher = ParcelReader.createString(parcel, header);
              break;
            case 6:
              edition = ParcelReader.createString(parcel, header);
              break;
            case 7:
              primary = ParcelReader.createParcelable(parcel, header, MixedRecord.CREATOR);
              break;
            case 8:
              secondary = ParcelReader.createParcelable(parcel, header, MixedRecord.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        NamedRecord namedRecord = new NamedRecord();
        namedRecord.title = title;
        namedRecord.subtitle = subtitle;
        namedRecord.author = author;
        namedRecord.publisher = publisher;
        namedRecord.edition = edition;
        namedRecord.primary = primary;
        namedRecord.secondary = secondary;
        return namedRecord;
      }

      // Type 25: an int in field 1 and a string array in field 2. The array is null, not empty,
      // when field 2 is absent.
      case 25: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        String[] values = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              values = ParcelReader.createStringArray(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new StringListRecord(firstInt, values);
      }

      // Type 26: field 1 is skipped. Fields 2 to 8 hold a nested SevenFieldRecord, two strings and
      // four arrays, each array null when absent.
      case 26: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        SevenFieldRecord seven = null;
        String title = null;
        String description = null;
        SimpleRecord[] simples = null;
        VersionedFields[] versioned = null;
        String[] names = null;
        IdListRecord[] idLists = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 2:
              seven = ParcelReader.createParcelable(parcel, header, SevenFieldRecord.CREATOR);
              break;
            case 3:
              title = ParcelReader.createString(parcel, header);
              break;
            case 4:
              description = ParcelReader.createString(parcel, header);
              break;
            case 5:
              simples = ParcelReader.createTypedArray(parcel, header, SimpleRecord.CREATOR);
              break;
            case 6:
              versioned = ParcelReader.createTypedArray(parcel, header, VersionedFields.CREATOR);
              break;
            case 7:
              names = ParcelReader.createStringArray(parcel, header);
              break;
            case 8:
              idLists = ParcelReader.createTypedArray(parcel, header, IdListRecord.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        ComplexRecord complexRecord = new ComplexRecord();
        complexRecord.seven = seven;
        complexRecord.title = title;
        complexRecord.description = description;
        complexRecord.simples = simples;
        complexRecord.versioned = versioned;
        complexRecord.names = names;
        complexRecord.idLists = idLists;
        return complexRecord;
      }

      // Type 27: three longs and an int. Unlike type 6, endTime here defaults to 0.
      case 27: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        long startTime = 0L;
        int count = 0;
        long endTime = 0L;
        long interval = 0L;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              startTime = ParcelReader.readLongField(parcel, header);
              break;
            case 2:
              count = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              endTime = ParcelReader.readLongField(parcel, header);
              break;
            case 4:
              interval = ParcelReader.readLongField(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        TimestampRecord timestampRecord = new TimestampRecord();
        timestampRecord.startTime = startTime;
        timestampRecord.count = count;
        timestampRecord.endTime = endTime;
        timestampRecord.interval = interval;
        return timestampRecord;
      }

      // Type 28: fifteen fields passed to LocationRecord in field-number order 1 to 15.
      // ValueRecord.CREATOR serves three of them, fields 9, 12 and 13.
      case 28: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        String firstString = null;
        String secondString = null;
        byte[] payload = null;
        Point[] points = null;
        int secondInt = 0;
        ItemRecord contact = null;
        CodeRecord address = null;
        ValueRecord phone = null;
        ConnectionRequest email = null;
        NameRecord web = null;
        ValueRecord social = null;
        ValueRecord image = null;
        BundleRecord rating = null;
        MetadataRecord metadata = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              firstString = ParcelReader.createString(parcel, header);
              break;
            case 3:
              secondString = ParcelReader.createString(parcel, header);
              break;
            case 4:
              payload = ParcelReader.createByteArray(parcel, header);
              break;
            case 5:
              points = ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
              break;
            case 6:
              secondInt = ParcelReader.readInt(parcel, header);
              break;
            case 7:
              contact = ParcelReader.createParcelable(parcel, header, ItemRecord.CREATOR);
              break;
            case 8:
              address = ParcelReader.createParcelable(parcel, header, CodeRecord.CREATOR);
              break;
            case 9:
              phone = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 10:
              email = ParcelReader.createParcelable(parcel, header, ConnectionRequest.CREATOR);
              break;
            case 11:
              web = ParcelReader.createParcelable(parcel, header, NameRecord.CREATOR);
              break;
            case 12:
              social = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 13:
              image = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 14:
              rating = ParcelReader.createParcelable(parcel, header, BundleRecord.CREATOR);
              break;
            case 15:
              metadata = ParcelReader.createParcelable(parcel, header, MetadataRecord.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new LocationRecord(firstInt, firstString, secondString, payload, points, secondInt, contact, address, phone, email, web, social, image, rating, metadata);
      }

      // Every type outside 0 to 28 lands here, building MultiIntRecord from six ints in fields 1
      // to 6, a boolean in 7 and a string in 8. This matches type 23's kinds of values one field
      // number lower, so the same bytes read differently under the two types.
      default: {
        validatedPosition = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int intField2 = 0;
        int intField3 = 0;
        int intField4 = 0;
        int intField5 = 0;
        int intField6 = 0;
        boolean flag = false;
        String text = null;

        while (parcel.dataPosition() < validatedPosition) {
          int header = parcel.readInt();
          int field = header & 0xFFFF;
          switch (field) {
            case 1:
              firstInt = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              intField2 = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              intField3 = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              intField4 = ParcelReader.readInt(parcel, header);
              break;
            case 5:
              intField5 = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              intField6 = ParcelReader.readInt(parcel, header);
              break;
            case 7:
              flag = ParcelReader.readBoolean(parcel, header);
              break;
            case 8:
              text = ParcelReader.createString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
          }
        }

        ParcelReader.ensureAtEnd(parcel, validatedPosition);
        return new MultiIntRecord(firstInt, intField2, intField3, intField4, intField5, intField6, flag, text);
      }
    }
  }

  /**
   * Builds an empty array whose element class follows the same type-to-class mapping as
   * createFromParcel, so arrays made through this creator hold the class its branch builds. A
   * negative size makes the array creation throw NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int size) {
    switch (type) {
    case 0:
      return new AccountRecord[size];
    case 1:
      return new LabelRecord[size];
    case 2:
      return new IdListRecord[size];
    case 3:
      return new FiveBlobRecord[size];
    case 4:
      return new ValueRecord[size];
    case 5:
      return new DescriptorRecord[size];
    case 6:
      return new ModeConfig[size];
    case 7:
      return new ConnectionInfo[size];
    case 8:
      return new ThreeBlobRecord[size];
    case 9:
      return new SingleStringRecord[size];
    case 10:
      return new CompositeRecord[size];
    case 11:
      return new CounterRecord[size];
    case 12:
      return new LevelRecord[size];
    case 13:
      return new ProfileInfo[size];
    case 14:
      return new KindRecord[size];
    case 15:
      return new FlagPair[size];
    case 16:
      return new BundleConfigRecord[size];
    case 17:
      return new RecordConfig[size];
    case 18:
      return new ServiceRequest[size];
    case 19:
      return new FeatureSet[size];
    case 20:
      return new ExtraInfo[size];
    case 21:
      return new PlaceRecord[size];
    case 22:
      return new ServiceConfig[size];
    case 23:
      return new MixedRecord[size];
    case 24:
      return new NamedRecord[size];
    case 25:
      return new StringListRecord[size];
    case 26:
      return new ComplexRecord[size];
    case 27:
      return new TimestampRecord[size];
    case 28:
      return new LocationRecord[size];
    // As in createFromParcel, any type outside 0 to 28 maps to MultiIntRecord.
    default:
      return new MultiIntRecord[size];
  }
  }

  /**
   * Reads a four-byte big-endian length with readInt, which throws EOFException when fewer than
   * four bytes remain, and then exactly that many bytes. A negative length throws IOException. A
   * length of 0 skips the loop and returns an empty array. For 20000 bytes with full reads the
   * loop takes 8192, 8192, then 3616.
   */
  private static byte[] readLengthPrefixed(DataInputStream stream) throws IOException {
    int length = stream.readInt();
    if (length < 0) {
      throw new IOException("Invalid payload length: " + length);
    }
    byte[] buffer = new byte[8192];
    // The initial capacity is capped at the buffer size, so a large declared length does not
    // allocate its full size before any byte arrives. The output grows only as bytes are read.
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
    int remaining = length;
    while (remaining > 0) {
      // read may return fewer bytes than requested, so remaining is reduced by the actual count
      // rather than by the request. A return of -1 means the stream ended before the declared
      // length.
      int read = stream.read(buffer, 0, Math.min(buffer.length, remaining));
      if (read < 0) {
        throw new EOFException();
      }
      out.write(buffer, 0, read);
      remaining -= read;
    }
    return out.toByteArray();
  }

  /**
   * Writes a ServiceRequest in the tagged layout that type 18 of createFromParcel reads, using the
   * same field numbers 1 to 8 and 10 to 15. The position returned by beginObjectHeader must be
   * passed back to finishObjectHeader after the last field, so the two calls stay paired around
   * all field writes.
   */
  public static void writeServiceRequest(ServiceRequest record, Parcel dest, int flags) {
    int startPos = ParcelWriter.beginObjectHeader(dest, 20293);

    // Each int field is a header for its field number followed by one writeInt. The reader matches
    // these by the low 16 bits of the header.
    ParcelWriter.writeHeader(dest, 1, 4);
    dest.writeInt(record.versionCode);

    ParcelWriter.writeHeader(dest, 2, 4);
    dest.writeInt(record.uid);

    ParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(record.pid);

    // Strings, the binder, arrays and parcelables go through ParcelWriter helpers that take the
    // field number as an argument.
    ParcelWriter.writeString(dest, 4, record.packageName);
    ParcelWriter.writeIBinder(dest, 5, record.callback);
    ParcelWriter.writeTypedArray(dest, 6, record.scopes, flags);

    Bundle extras = record.extras;
    // Field 7 is written only for non-null extras, with its own begin and finish pair around
    // writeBundle. A null extras omits the field entirely, and the reader then keeps its default
    // empty Bundle.
    if (extras != null) {
      int extrasPos = ParcelWriter.beginObjectHeader(dest, 7);
      dest.writeBundle(extras);
      ParcelWriter.finishObjectHeader(dest, extrasPos);
    }

    ParcelWriter.writeParcelable(dest, 8, record.account, flags);
    ParcelWriter.writeTypedArray(dest, 10, record.requiredFeatures, flags);
    ParcelWriter.writeTypedArray(dest, 11, record.optionalFeatures, flags);

    ParcelWriter.writeHeader(dest, 12, 4);
    // Booleans go out as the ints 1 or 0. Field 12 carries allowCache and is read back with
    // readBoolean.
    dest.writeInt(record.allowCache ? 1 : 0);

    ParcelWriter.writeHeader(dest, 13, 4);
    dest.writeInt(record.sessionId);

    ParcelWriter.writeHeader(dest, 14, 4);
    dest.writeInt(record.isDelayed ? 1 : 0);

    ParcelWriter.writeString(dest, 15, record.token);

    // Closes the object begun at startPos. Any new field must be written before this call.
    ParcelWriter.finishObjectHeader(dest, startPos);
  }
}
