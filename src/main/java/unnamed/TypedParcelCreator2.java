/*
 * Rebuilds one of thirty record kinds from an Android Parcel, and allocates arrays of the same
 * kinds, with the kind fixed by the int given at construction: numbers 0 to 28 each pick one class
 * and every other number picks a default class. createFromParcel switches on that int, asks
 * ParcelReader.validateObjectHeader for the end of the object's block, then reads headers in a
 * loop, routes each on its low 16 bits to a typed ParcelReader read, and skips ids the branch does
 * not know. Nested records and platform types such as ParcelUuid, PendingIntent and
 * BluetoothDevice are read through their own CREATOR objects. newArray repeats the same switch, so
 * both methods must keep the same number-to-class table.
 */
package unnamed;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]; a caller needs a cast to the concrete class that the type number selects. The only
 * state is that final number, so an instance never changes kind and can serve any number of reads.
 */
public final class TypedParcelCreator2 implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted with no check; 0 to 28 select a named kind, and anything else, such as
     * -1 or 29, reaches the default branch of both switches.
     */
    public TypedParcelCreator2(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one object from the parcel's current position and leaves the position at that
     * object's block end, so the caller can read whatever follows. The branch comes from the type
     * field alone, never from the parcel, so a block written for another kind is still decoded
     * with this branch's id table.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every branch follows the same pattern. It reads the end position of the object's block
        // first, then loops over fields until the parcel position reaches that end. After the loop
        // it calls ensureAtEnd and finally builds the object from the collected locals. Fields may
        // arrive in any order. A field id seen twice overwrites the earlier value, so the last
        // occurrence wins. A field that never appears keeps the initial value of its local.
        switch (this.type) {
            // ScanConfig is the widest kind, with ids 1 to 34. Fourteen of its booleans start at
            // true (ids 2, 3, 4, 5, 9, 10, 11, 21, 23, 26, 29, 32, 33 and 34), so when the block
            // leaves out id 2 the result still has flag2 true; only a field present with the value
            // false clears one of these.
            case 0: {
                // end is an absolute parcel position, not a length, which is why the loop compares
                // dataPosition against it directly.
                int end = ParcelReader.validateObjectHeader(parcel);
                ValueRecord deviceInfo = null;
                boolean flag2 = true;
                boolean flag3 = true;
                boolean flag4 = true;
                boolean flag5 = true;
                // Array and object locals start as null, and the int and long locals start at 0,
                // so a ScanConfig built from a partial block holds null wherever an array or
                // nested object was left out.
                byte[] bytes6 = null;
                boolean flag7 = false;
                ParcelUuid uuid = null;
                boolean flag9 = true;
                boolean flag10 = true;
                boolean flag11 = true;
                boolean flag12 = false;
                boolean flag13 = false;
                boolean flag14 = false;
                int value15 = 0;
                int value16 = 0;
                byte[] bytes17 = null;
                long value18 = 0;
                ByteRecord[] byteRecords = null;
                boolean flag20 = false;
                boolean flag21 = true;
                boolean flag22 = false;
                boolean flag23 = true;
                int[] ints24 = null;
                int[] ints25 = null;
                boolean flag26 = true;
                int value27 = 0;
                byte[] bytes28 = null;
                boolean flag29 = true;
                int value30 = 0;
                boolean flag31 = false;
                boolean flag32 = true;
                boolean flag33 = true;
                boolean flag34 = true;

                // If the header read leaves the position already at end, the block has no fields,
                // the loop body never runs, and the ScanConfig returned carries only the starting
                // values above.
                while (parcel.dataPosition() < end) {
                    // The field header is consumed here, before the typed read, so every
                    // ParcelReader call below is given the header as an argument instead of
                    // reading it again.
                    int header = parcel.readInt();
                    // The cast to char keeps just the low 16 bits as the field id: a header of
                    // 0x00040003 selects id 3 and fills flag3. The whole int is still passed to
                    // the reader, so the upper 16 bits reach it unchanged.
                    switch ((char) header) {
                        case 1:
                            // ValueRecord.CREATOR parses the nested object; its reads count
                            // against this block, so if they run past end the check after the loop
                            // reports a position mismatch.
                            deviceInfo = ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
                            break;
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // bytes6, bytes17 and bytes28 are separate fields with separate ids;
                            // each createByteArray call fills only the local for its own id.
                            bytes6 = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            flag7 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            // ParcelUuid is read with the platform's own ParcelUuid.CREATOR rather
                            // than a creator from this code.
                            uuid = ParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                            break;
                        case 9:
                            flag9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            flag13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            flag14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            // value15, value16, value27 and value30 are the int fields of this
                            // kind; each stays 0 unless its id appears.
                            value15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            value16 = ParcelReader.readInt(parcel, header);
                            break;
                        case 17:
                            bytes17 = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 18:
                            // Id 18 is the only long field in ScanConfig and is read with
                            // readLongField into value18, which stays 0 when absent.
                            value18 = ParcelReader.readLongField(parcel, header);
                            break;
                        case 19:
                            // ByteRecord.CREATOR builds each element of the array. With no id 19
                            // in the block, byteRecords stays null, so code using a ScanConfig
                            // must accept null here as well as an array.
                            byteRecords = ParcelReader.createTypedArray(parcel, header, ByteRecord.CREATOR);
                            break;
                        case 20:
                            flag20 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 21:
                            flag21 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 22:
                            flag22 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 23:
                            flag23 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 24:
                            // ints24 and ints25 come from ids 24 and 25 and are never merged;
                            // either can be null when its id is missing.
                            ints24 = ParcelReader.createIntArray(parcel, header);
                            break;
                        case 25:
                            ints25 = ParcelReader.createIntArray(parcel, header);
                            break;
                        case 26:
                            flag26 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 27:
                            value27 = ParcelReader.readInt(parcel, header);
                            break;
                        case 28:
                            bytes28 = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 29:
                            flag29 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 30:
                            value30 = ParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            flag31 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 32:
                            flag32 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 33:
                            flag33 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 34:
                            flag34 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            // Id 0 and every id from 35 up land here. skipField is given the whole
                            // header so it can pass over the field, and the loop then reads the
                            // next header as usual.
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // After the loop, the position must land on the end read at the start. ensureAtEnd
                // verifies this, so a field whose reads run past the block is caught here, not in
                // a later object.
                ParcelReader.ensureAtEnd(parcel, end);
                // Only after ensureAtEnd has run is a ScanConfig created, with its no-argument
                // constructor; each local is then assigned to the field of the same name, since no
                // constructor of this kind takes these values.
                ScanConfig scanConfig = new ScanConfig();
                scanConfig.deviceInfo = deviceInfo;
                scanConfig.flag2 = flag2;
                scanConfig.flag3 = flag3;
                scanConfig.flag4 = flag4;
                scanConfig.flag5 = flag5;
                scanConfig.bytes6 = bytes6;
                scanConfig.flag7 = flag7;
                scanConfig.uuid = uuid;
                scanConfig.flag9 = flag9;
                scanConfig.flag10 = flag10;
                scanConfig.flag11 = flag11;
                scanConfig.flag12 = flag12;
                scanConfig.flag13 = flag13;
                scanConfig.flag14 = flag14;
                scanConfig.value15 = value15;
                scanConfig.value16 = value16;
                scanConfig.bytes17 = bytes17;
                scanConfig.value18 = value18;
                scanConfig.byteRecords = byteRecords;
                scanConfig.flag20 = flag20;
                scanConfig.flag21 = flag21;
                scanConfig.flag22 = flag22;
                scanConfig.flag23 = flag23;
                scanConfig.ints24 = ints24;
                scanConfig.ints25 = ints25;
                scanConfig.flag26 = flag26;
                scanConfig.value27 = value27;
                scanConfig.bytes28 = bytes28;
                scanConfig.flag29 = flag29;
                scanConfig.value30 = value30;
                scanConfig.flag31 = flag31;
                scanConfig.flag32 = flag32;
                scanConfig.flag33 = flag33;
                scanConfig.flag34 = flag34;
                return scanConfig;
            }
            // Builds a Status of the Google Play services API from four ids: code at 1, message at
            // 2, PendingIntent at 3 and ErrorDetail at 4. The arguments are passed in that same id
            // order.
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // A Status built from an empty block has code 0, and null message, PendingIntent
                // and ErrorDetail.
                String statusMessage = null;
                ErrorDetail errorDetail = null;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same low-16-bit id as in the switch form above; this branch uses an if chain
                    // because it has only four ids.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        statusMessage = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // ErrorDetail.CREATOR parses the nested block, so the inner object's
                        // fields are read before the loop resumes with the next Status field.
                        errorDetail = ParcelReader.createParcelable(parcel, header, ErrorDetail.CREATOR);
                    }
                }
                // ensureAtEnd runs before the Status constructor, so a Status is made only once
                // its block has been read right up to end.
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, errorDetail);
            }
            // ErrorDetail holds two int codes, a PendingIntent and a string, each optional in the
            // block.
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                int secondCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // The string sits at id 4, after the PendingIntent at id 3, although it is
                        // declared before secondCode among the locals.
                        message = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order: id 1, id 2, id 3, then id 4. A block with ids 1 and 2
                // set to 7 and 8 and nothing else yields ErrorDetail(7, 8, null, null).
                return new ErrorDetail(firstCode, secondCode, pendingIntent, message);
            }
            // ResultFlag pairs an int from id 1 with a boolean from id 2; both start at 0 and
            // false.
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResultFlag(code, flag);
            }
            // ComboResult nests a SignalData at id 1 and a FloatData at id 2, each parsed by its
            // own CREATOR, plus a boolean at id 4.
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                FloatData floatData = null;
                SignalData signalData = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        signalData = ParcelReader.createParcelable(parcel, header, SignalData.CREATOR);
                    } else if (fieldId == 2) {
                        floatData = ParcelReader.createParcelable(parcel, header, FloatData.CREATOR);
                    } else if (fieldId == 3) {
                        // Id 3 is read as a boolean and the value is not stored; the read still
                        // carries the position over that field so the next header lines up.
                        ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // flag comes from id 4, so a block that sets only id 3 still yields flag false.
                return new ComboResult(signalData, floatData, flag);
            }
            // SingleWrapper holds a single nested AdvertiseData from id 1; every other id is
            // skipped.
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                AdvertiseData advertiseData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        advertiseData = ParcelReader.createParcelable(parcel, header, AdvertiseData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // With no id 1 in the block, the wrapper is built around null.
                return new SingleWrapper(advertiseData);
            }
            // ConfigRecord carries six ints at ids 1 to 6, a boolean at id 7 and a string at id 8,
            // and the constructor takes them in that id order.
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                String text = null;
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                int sixth = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            sixth = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            text = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // An empty block gives ConfigRecord(0, 0, 0, 0, 0, 0, false, null).
                return new ConfigRecord(first, second, third, fourth, fifth, sixth, flag, text);
            }
            // DualConfigRecord has five strings at ids 1 to 5 and two nested ConfigRecord objects
            // at ids 6 and 7.
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                ConfigRecord firstConfig = null;
                ConfigRecord secondConfig = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // Ids 6 and 7 both use ConfigRecord.CREATOR but fill different locals,
                            // so each nested record keeps its own values.
                            firstConfig = ParcelReader.createParcelable(parcel, header, ConfigRecord.CREATOR);
                            break;
                        case 7:
                            secondConfig = ParcelReader.createParcelable(parcel, header, ConfigRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DualConfigRecord(first, second, third, fourth, fifth, firstConfig, secondConfig);
            }
            // BundleRecord combines a nested NetworkRecord, two strings, three typed arrays and a
            // string array across ids 1 to 7, passed in id order.
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                NetworkRecord networkRecord = null;
                String firstText = null;
                String secondText = null;
                CodeRecord[] codeRecords = null;
                ItemRecord[] itemRecords = null;
                String[] strings = null;
                ListIntRecord[] listIntRecords = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            networkRecord = ParcelReader.createParcelable(parcel, header, NetworkRecord.CREATOR);
                            break;
                        case 2:
                            firstText = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // Each typed array uses its element kind's CREATOR, so ids 4, 5 and 7
                            // each produce an array of a different class.
                            codeRecords = ParcelReader.createTypedArray(parcel, header, CodeRecord.CREATOR);
                            break;
                        case 5:
                            itemRecords = ParcelReader.createTypedArray(parcel, header, ItemRecord.CREATOR);
                            break;
                        case 6:
                            // createStringArray gives the string array for id 6; without that id,
                            // strings stays null.
                            strings = ParcelReader.createStringArray(parcel, header);
                            break;
                        case 7:
                            listIntRecords = ParcelReader.createTypedArray(parcel, header, ListIntRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleRecord(networkRecord, firstText, secondText, codeRecords, itemRecords, strings, listIntRecords);
            }
            // TextRecord is fourteen optional strings at ids 1 to 14, passed to the constructor in
            // id order; any id from 15 up is skipped.
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                String ninth = null;
                String tenth = null;
                String eleventh = null;
                String twelfth = null;
                String thirteenth = null;
                String fourteenth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            sixth = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            seventh = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            eighth = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            ninth = ParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            tenth = ParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            eleventh = ParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            twelfth = ParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            thirteenth = ParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            fourteenth = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextRecord(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
            }
            // ItemRecord has an int code at id 1 and three strings at ids 2 to 4, in constructor
            // order.
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        first = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        second = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        third = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ItemRecord(code, first, second, third);
            }
            // DoublePairRecord reads two doubles with readDouble; either stays 0.0 when its id is
            // missing.
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double first = 0.0d;
                double second = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = ParcelReader.readDouble(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.readDouble(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // An empty block gives DoublePairRecord(0.0, 0.0).
                return new DoublePairRecord(first, second);
            }
            // AdvertiseData mixes three booleans, a byte array and a float across ids 1 to 5; the
            // constructor takes them in id order.
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float floatValue = 0.0f;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        // There is no float helper call here: checkSize is given 4, the byte width
                        // of one float, before parcel.readFloat takes the value straight from the
                        // parcel.
                        ParcelReader.checkSize(parcel, header, 4);
                        floatValue = parcel.readFloat();
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        thirdFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AdvertiseData(firstFlag, bytes, secondFlag, floatValue, thirdFlag);
            }
            // SignalData reads a float array at id 1 by hand, an int at id 2 and a boolean at id
            // 3.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float[] floats = null;
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // readSize returns the byte length of this field's payload, and start
                        // marks where that payload begins; the two together give the field's end.
                        int size = ParcelReader.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        // A size of 0 means no payload, so nothing is read and the position
                        // already sits at the field's end.
                        if (size != 0) {
                            // Parcel.createFloatArray reads a length and then that many floats.
                            floats = parcel.createFloatArray();
                            // The position is reset from the declared size instead of left where
                            // createFloatArray stopped, so the next header is read at the field's
                            // end: with start 200 and size 16, reading resumes at 216.
                            parcel.setDataPosition(start + size);
                        } else {
                            // An empty field clears any array read before.
                            floats = null;
                        }
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // floats is null when id 1 is absent or its payload is empty.
                return new SignalData(floats, code, flag);
            }
            // FloatData has only the float array at id 1, read the same hand-sized way as in
            // SignalData.
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float[] floats = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        int size = ParcelReader.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        if (size != 0) {
                            floats = parcel.createFloatArray();
                            // As above, moving to start + size keeps the loop aligned with the
                            // next header whatever createFloatArray consumed.
                            parcel.setDataPosition(start + size);
                        } else {
                            // An empty field clears any array read before.
                            floats = null;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FloatData(floats);
            }
            // NetworkRecord is seven optional strings at ids 1 to 7, in constructor order.
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            sixth = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            seventh = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NetworkRecord(first, second, third, fourth, fifth, sixth, seventh);
            }
            // CodeRecord pairs an int code at id 1 with a string at id 2.
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the string first and the code second, the reverse of their
                // ids, so a block with id 1 = 5 and id 2 = "x" yields CodeRecord("x", 5).
                return new CodeRecord(text, code);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringPairRecord(first, second);
            }
            // TimedRecord reads a string at id 1, an int at id 2 and a long at id 3.
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                int code = 0;
                // longValue starts at -1 rather than 0, so a TimedRecord built from a block
                // without id 3 holds -1.
                long longValue = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        longValue = ParcelReader.readLongField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run id 3, id 1, id 2, not in id order.
                return new TimedRecord(longValue, text, code);
            }
            // NameRecord holds two optional strings at ids 1 and 2.
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NameRecord(first, second);
            }
            // ConnectionRequest reads two strings and an int at ids 1 to 3.
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String id = null;
                String name = null;
                // This local named type hides the type field only inside this block; the dispatch
                // switch has already read the field, so the branch choice is not affected.
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        id = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        name = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        type = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order; an empty block gives ConnectionRequest(null, null,
                // 0).
                return new ConnectionRequest(id, name, type);
            }
            // MeasureRecord reads four ints at ids 1 to 4 and a long at id 5.
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        second = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        third = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        fourth = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        longValue = ParcelReader.readLongField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Order differs from ids: the long from id 5 is fourth and the int from id 4 is
                // last. Ids 1 to 5 holding 1, 2, 3, 4 and 50L give MeasureRecord(1, 2, 3, 50L, 4).
                return new MeasureRecord(first, second, third, longValue, fourth);
            }
            // ProfileRecord reads a string, three ints and two nested objects, ProfileInfo at id 5
            // and ExtraInfo at id 6, passed in id order.
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                int first = 0;
                int second = 0;
                int third = 0;
                ProfileInfo profileInfo = null;
                ExtraInfo extraInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = ParcelReader.createString(parcel, header);
                            break;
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
                            profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            break;
                        case 6:
                            extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ProfileRecord(text, first, second, third, profileInfo, extraInfo);
            }
            // ExtendedRecord spans ids 1 to 12: three strings, two booleans, three byte arrays,
            // two ints and two nested objects.
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                ProfileInfo profileInfo = null;
                ExtraInfo extraInfo = null;
                // secondCode (id 12) is declared before firstCode (id 9); declaration order has no
                // effect, since only the case labels decide which id fills which local.
                int secondCode = 0;
                int firstCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            firstBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 6:
                            secondBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            thirdBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 8:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            firstCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            break;
                        case 11:
                            extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                            break;
                        case 12:
                            secondCode = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 12, so firstCode from id 9 sits ninth and
                // secondCode from id 12 comes last.
                return new ExtendedRecord(first, second, third, firstFlag, firstBytes, secondBytes, thirdBytes, secondFlag, firstCode, profileInfo, extraInfo, secondCode);
            }
            // SessionRecord reads a string, two ints, a byte array and two nested objects at ids 1
            // to 6, passed in id order.
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ProfileInfo profileInfo = null;
                ExtraInfo extraInfo = null;
                int secondCode = 0;
                int firstCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            secondCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            break;
                        case 6:
                            extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SessionRecord(text, firstCode, bytes, secondCode, profileInfo, extraInfo);
            }
            // ChannelRecord reads a string, an int, a ProfileInfo and an ExtraInfo at ids 1 to 4.
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                int code = 0;
                ProfileInfo profileInfo = null;
                ExtraInfo extraInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ChannelRecord(text, code, profileInfo, extraInfo);
            }
            // ParcelableRecord reads a name, two ints, a nested FlaggedRecord at id 3 and an
            // ExtraInfo at id 5, passed in id order.
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                int forType = 0;
                int value = 0;
                FlaggedRecord flaggedRecord = null;
                ExtraInfo meta = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        forType = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        flaggedRecord = ParcelReader.createParcelable(parcel, header, FlaggedRecord.CREATOR);
                    } else if (fieldId == 4) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        meta = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableRecord(name, forType, flaggedRecord, value, meta);
            }
            // DeviceRecord reads three strings, a BluetoothDevice, a byte array, an int and an
            // ExtraInfo at ids 1 to 7, passed in id order.
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                BluetoothDevice bluetoothDevice = null;
                ExtraInfo extraInfo = null;
                byte[] bytes = null;
                String second = null;
                String third = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // BluetoothDevice is read with the platform's BluetoothDevice.CREATOR.
                            bluetoothDevice = ParcelReader.createParcelable(parcel, header, BluetoothDevice.CREATOR);
                            break;
                        case 5:
                            bytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 6:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DeviceRecord(first, second, third, bluetoothDevice, bytes, code, extraInfo);
            }
            // AccessRecord reads a string, an int and an ExtraInfo at ids 1 to 3.
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                int code = 0;
                ExtraInfo extraInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccessRecord(text, code, extraInfo);
            }
            // Any type number outside 0 to 28, negative or larger, ends here and yields a
            // DefaultRecord; newArray's default returns a DefaultRecord array to match.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                ModeConfig modeConfig = null;
                ProfileInfo profileInfo = null;
                ExtraInfo extraInfo = null;
                boolean flag = false;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            // ModeConfig.CREATOR parses the nested object at id 2.
                            modeConfig = ParcelReader.createParcelable(parcel, header, ModeConfig.CREATOR);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            break;
                        case 6:
                            extraInfo = ParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 6; an empty block gives DefaultRecord(null, null,
                // false, 0, null, null).
                return new DefaultRecord(text, modeConfig, flag, code, profileInfo, extraInfo);
            }
        }
    }

    /**
     * Must give the same class per number as createFromParcel. If the two disagree, storing a
     * created object into the returned array throws ArrayStoreException, because Java checks array
     * element types at runtime.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Every element starts as null; a size of 0 gives an empty array and a negative size
        // throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new ScanConfig[size];
            case 1:
                return new Status[size];
            case 2:
                return new ErrorDetail[size];
            case 3:
                return new ResultFlag[size];
            case 4:
                return new ComboResult[size];
            case 5:
                return new SingleWrapper[size];
            case 6:
                return new ConfigRecord[size];
            case 7:
                return new DualConfigRecord[size];
            case 8:
                return new BundleRecord[size];
            case 9:
                return new TextRecord[size];
            case 10:
                return new ItemRecord[size];
            case 11:
                return new DoublePairRecord[size];
            case 12:
                return new AdvertiseData[size];
            case 13:
                return new SignalData[size];
            case 14:
                return new FloatData[size];
            case 15:
                return new NetworkRecord[size];
            case 16:
                return new CodeRecord[size];
            case 17:
                return new StringPairRecord[size];
            case 18:
                return new TimedRecord[size];
            case 19:
                return new NameRecord[size];
            case 20:
                return new ConnectionRequest[size];
            case 21:
                return new MeasureRecord[size];
            case 22:
                return new ProfileRecord[size];
            case 23:
                return new ExtendedRecord[size];
            case 24:
                return new SessionRecord[size];
            case 25:
                return new ChannelRecord[size];
            case 26:
                return new ParcelableRecord[size];
            case 27:
                return new DeviceRecord[size];
            case 28:
                return new AccessRecord[size];
            default:
                // Same catch-all as in createFromParcel: any number outside 0 to 28 gets a
                // DefaultRecord array.
                return new DefaultRecord[size];
        }
    }
}
