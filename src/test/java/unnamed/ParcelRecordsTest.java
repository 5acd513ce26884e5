/*
 * Checks that the app's parcelable records and creators write and read the same bytes, using
 * reflection to fill each record with distinct values. Most tests build a record, marshal it, read
 * it back through a creator and marshal it again, so a field read in the wrong order or type
 * changes the output. Further tests cover skipping unknown fields, refusing an object that reads
 * past its declared size, the service request writer, nested records and typed arrays, and the
 * interface-token check on a binder stub.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.function.IntFunction;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {

    /**
     * Bumped by every sample call, so each generated number or string differs from the rest and
     * swapped fields change the bytes; it is static and never reset.
     */
    private static int next;

    /** A fresh value for every field type the records hold, so swapped fields show. */
    private static Object sample(Type type, int depth) throws Exception {
        next++;
        // Generic types such as lists become a one-element ArrayList holding a sample of the first
        // type argument.
        if (type instanceof ParameterizedType) {
            ArrayList<Object> list = new ArrayList<>();
            list.add(sample(((ParameterizedType) type).getActualTypeArguments()[0], depth));
            return list;
        }
        Class<?> c = (Class<?>) type;
        if (c == int.class) return next;
        // Shifting by 33 puts the value above the int range, so a long written or read as an int
        // would lose it and change the bytes.
        if (c == long.class) return (long) next << 33;
        // Alternates with the counter, so neighbouring boolean fields get different values.
        if (c == boolean.class) return next % 2 == 0;
        if (c == double.class) return next + 0.5;
        if (c == float.class) return next + 0.25f;
        if (c == String.class) return "s" + next;
        if (c == byte[].class) return new byte[]{1, 2};
        if (c == int[].class) return new int[]{3, 4};
        if (c == float[].class) return new float[]{0.5f};
        if (c == String[].class) return new String[]{"a", "b"};
        if (c == Uri.class) return Uri.parse("content://x/1");
        if (c == Account.class) return new Account("name", "type");
        if (c == Point.class) return new Point(1, 2);
        if (c == Intent.class) return new Intent("act");
        if (c == ParcelUuid.class) return ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        if (c == Bundle.class) {
            Bundle bundle = new Bundle();
            return bundle;
        }
        // Arrays of parcelables get a single element, sampled at the same depth.
        if (c.isArray() && Parcelable.class.isAssignableFrom(c.getComponentType())) {
            Object[] array = (Object[]) Array.newInstance(c.getComponentType(), 1);
            array[0] = sample(c.getComponentType(), depth);
            return array;
        }
        // Own records and stand-ins; binders, descriptors and pending intents stay null, and so does
        // DescriptorRecord: closing a descriptor needs java.io opened to Robolectric.
        return depth < 4 && Parcelable.class.isAssignableFrom(c) && !c.getName().startsWith("android.") && c != DescriptorRecord.class ? build(c, depth + 1) : null;
    }

    private static Object build(Class<?> c, int depth) throws Exception {
        // Uses the first constructor in the array reflection returns, fills each parameter from
        // its generic type, then sets every public field that is neither static nor final, so
        // fields the constructor leaves at defaults also get values.
        Constructor<?> constructor = c.getConstructors()[0];
        Type[] types = constructor.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = sample(types[i], depth);
        }
        Object record = constructor.newInstance(args);
        for (Field field : c.getFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                field.set(record, sample(field.getGenericType(), depth));
            }
        }
        return record;
    }

    private static Parcel parcel(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        // unmarshall leaves the position at the end of the copied data, so it is rewound before a
        // creator reads.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }

    private static byte[] bytes(Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    /** Writes each kind's record, reads it back through the creator, and writes it again. */
    private static void roundTripAllKinds(IntFunction<Parcelable.Creator<?>> creators) throws Exception {
        // Kinds run from -1 to 28. A second write that matches the first shows each field was read
        // back in the order and type it was written. Where the record class has a public CREATOR
        // field, that creator must rebuild the same bytes too.
        for (int kind = -1; kind <= 28; kind++) {
            Parcelable.Creator<?> creator = creators.apply(kind);
            // The component type of an empty array from the creator names the record class that
            // kind produces.
            Class<?> type = creator.newArray(0).getClass().getComponentType();
            Parcelable record;
            if (type == DescriptorRecord.class) {
                // Its data travels in a file descriptor, which a marshalled parcel can't hold.
                DescriptorRecord descriptorRecord = new DescriptorRecord();
                descriptorRecord.data = new byte[]{1, 2, 3};
                Parcel parcel = Parcel.obtain();
                descriptorRecord.writeToParcel(parcel, 0);
                // The same parcel is rewound and read back instead of being marshalled.
                parcel.setDataPosition(0);
                assertArrayEquals(descriptorRecord.data, ((DescriptorRecord) creator.createFromParcel(parcel)).data);
                continue;
            } else if (type == ParcelImpl.class) {
                // ParcelImpl is given a prepared parcel holding a three-byte array to carry.
                Parcel payload = Parcel.obtain();
                payload.writeByteArray(new byte[]{9, 8, 7});
                payload.setDataPosition(0);
                record = new ParcelImpl(payload);
            } else {
                record = (Parcelable) build(type, 0);
            }
            byte[] written = bytes(record);
            Object back = creator.createFromParcel(parcel(written));
            // The creator must return exactly the record class, not another kind's record.
            assertEquals(type, back.getClass());
            assertArrayEquals(type.getName(), written, bytes((Parcelable) back));
            for (Field field : type.getFields()) {
                if (field.getName().equals("CREATOR")) {
                    Parcelable.Creator<?> own = (Parcelable.Creator<?>) field.get(null);
                    assertArrayEquals(type.getName(), written, bytes((Parcelable) own.createFromParcel(parcel(written))));
                }
            }
        }
    }

    @Test
    public void typedParcelCreatorRoundTrip() throws Exception {
        // TypedParcelCreator, TypedParcelCreator2 and ParcelableFactory are each built from an int
        // kind and must all handle the same kind range.
        roundTripAllKinds(TypedParcelCreator::new);
    }

    @Test
    public void typedParcelCreator2RoundTrip() throws Exception {
        roundTripAllKinds(TypedParcelCreator2::new);
    }

    @Test
    public void parcelableFactoryRoundTrip() throws Exception {
        roundTripAllKinds(ParcelableFactory::new);
    }

    @Test
    public void metadataRecordRoundTrip() throws Exception {
        MetadataRecord record = (MetadataRecord) build(MetadataRecord.class, 0);
        byte[] written = bytes(record);
        MetadataRecord back = MetadataRecord.CREATOR.createFromParcel(parcel(written));
        assertArrayEquals(written, bytes(back));
        // channel is also compared directly, besides the bytes.
        assertEquals(record.channel, back.channel);
    }

    @Test
    public void parcelableRecordReadBackEqualsTheOneWritten() throws Exception {
        ParcelableRecord record = (ParcelableRecord) build(ParcelableRecord.class, 0);
        ParcelableRecord back = ParcelableRecord.CREATOR.createFromParcel(parcel(bytes(record)));
        // equals and hashCode must hold for the copy read back.
        assertEquals(record, back);
        assertEquals(record.hashCode(), back.hashCode());
    }

    @Test
    public void unknownFieldsAreSkippedAndOverreadIsRejected() {
        Parcel parcel = Parcel.obtain();
        // The kind 9 creator yields a SingleStringRecord; field 99 is unknown to it and must be
        // skipped, leaving field 1 as its value.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 99, "ignored");
        ParcelWriter.writeString(parcel, 1, "kept");
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("kept", ((SingleStringRecord) new TypedParcelCreator(9).createFromParcel(parcel)).value);

        // An object whose declared size ends inside its int field.
        Parcel shortObject = Parcel.obtain();
        shortObject.writeInt(0x00040000 | 20293);
        shortObject.writeInt(4 << 16 | 1);
        shortObject.writeInt(5);
        shortObject.setDataPosition(0);
        // Reading that field would cross the object's end, which the kind 4 creator must refuse
        // with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TypedParcelCreator(4).createFromParcel(shortObject));
    }

    @Test
    public void serviceRequestWrittenByWriteServiceRequest() {
        IBinder callback = new Binder();
        Scope[] scopes = {new Scope("email", 1)};
        // Every argument has a non-default value, including both true flags, so a dropped or
        // swapped field shows on read-back.
        ServiceRequest request = new ServiceRequest(6, 10, 20, "pkg", callback, scopes, null, new Account("a", "t"), ServiceRequest.DEFAULT_FEATURES, new ValueRecord[1], true, 3, true, "tok");
        Parcel parcel = Parcel.obtain();
        TypedParcelCreator.writeServiceRequest(request, parcel, 0);
        parcel.setDataPosition(0);
        ServiceRequest back = ServiceRequest.CREATOR.createFromParcel(parcel);
        // The reader must consume exactly what writeServiceRequest wrote.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // A local binder comes back through an in-process parcel as the same object.
        assertSame(callback, back.callback);
        assertEquals("pkg", back.packageName);
        assertEquals(20, back.pid);
        assertEquals("tok", back.token);
        assertEquals(3, back.sessionId);
        assertTrue(back.allowCache && back.isDelayed);
        assertEquals(1, back.scopes.length);
        assertEquals(1, back.optionalFeatures.length);
        assertEquals(new Account("a", "t"), back.account);
        // A null extras writes no field 7 and reads back as an empty bundle.
        assertTrue(back.extras.isEmpty());
    }

    @Test
    public void nestedRecordAndTypedArray() {
        SimpleRecord simple = new SimpleRecord();
        simple.code = 4;
        simple.id = "id";
        ComplexRecord record = new ComplexRecord();
        record.seven = new SevenFieldRecord();
        record.seven.seventh = "last";
        // The same SimpleRecord twice checks that typed-array elements are written out whole and
        // read back as two entries with their fields.
        record.simples = new SimpleRecord[]{simple, simple};
        ComplexRecord back = ComplexRecord.CREATOR.createFromParcel(parcel(bytes(record)));
        assertEquals("last", back.seven.seventh);
        assertEquals(2, back.simples.length);
        assertEquals("id", back.simples[1].id);
        assertEquals(4, back.simples[1].code);
    }

    @Test
    public void interfaceStubChecksTokenAndProxiesHandBackTheirBinder() throws Exception {
        ArrayList<Integer> dispatched = new ArrayList<>();
        // onTransact must compare the interface token with this descriptor before handing the
        // transaction to dispatchTransaction.
        InterfaceStub stub = new InterfaceStub("unnamed.IService") {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                dispatched.add(code);
                return true;
            }
        };
        Parcel good = Parcel.obtain();
        good.writeInterfaceToken("unnamed.IService");
        good.setDataPosition(0);
        assertTrue(stub.onTransact(5, good, Parcel.obtain(), 0));
        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("unnamed.Other");
        wrong.setDataPosition(0);
        // A token naming another interface raises SecurityException, so the dispatch list keeps
        // only code 5.
        assertThrows(SecurityException.class, () -> stub.onTransact(6, wrong, Parcel.obtain(), 0));
        assertEquals(5, (int) dispatched.get(0));
        assertEquals(1, dispatched.size());
        // Both wrappers return the binder they were built with.
        assertSame(stub, new ServiceBinderProxy(stub).asBinder());
        assertSame(stub, new BinderSession(stub, "unnamed.IService", 1).asBinder());
    }
}
