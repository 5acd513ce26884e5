package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class ParcelableFactory implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                return new ParcelImpl(parcel);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        case 2: {
                            value = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StatusFlags(value, flag);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            items = ParcelReader.createTypedList(parcel, tag, DetailedRecord.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ListResponse(code, items);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            pendingIntent = ParcelReader.createParcelable(parcel, tag, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PendingActionResult(pendingIntent);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                int secondCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            secondCode = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            intent = ParcelReader.createParcelable(parcel, tag, Intent.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(code, secondCode, intent);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                long timestamp = 0L;
                String token = null;
                String displayName = null;
                String givenName = null;
                String familyName = null;
                Uri photoUri = null;
                String email = null;
                String userId = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            versionCode = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            token = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 3: {
                            displayName = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 4: {
                            givenName = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 5: {
                            familyName = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 6: {
                            photoUri = ParcelReader.createParcelable(parcel, tag, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            email = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 8: {
                            timestamp = ParcelReader.readLongField(parcel, tag);
                            break;
                        }
                        case 9: {
                            userId = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 10: {
                            scopes = ParcelReader.createTypedList(parcel, tag, Scope.CREATOR);
                            break;
                        }
                        case 11: {
                            field11 = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 12: {
                            field12 = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, token, displayName, givenName, familyName, photoUri, email, timestamp, userId, scopes, field11, field12);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList records = null;
                boolean flag = false;
                String idToken = null;
                String email = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            records = ParcelReader.createTypedList(parcel, tag, TimedRecord.CREATOR);
                            break;
                        }
                        case 2: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        case 3: {
                            idToken = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 4: {
                            email = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ScopeRequest(records, flag, idToken, email);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            value = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureState(value, flag);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                String category = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            int size = ParcelReader.readSize(parcel, tag);
                            int start = parcel.dataPosition();
                            // A zero size means the list was written as null.
                            if (size == 0) {
                                items = null;
                            }
                            else {
                                items = parcel.createStringArrayList();
                                parcel.setDataPosition(start + size);
                            }
                            break;
                        }
                        case 2: {
                            category = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringListEntry(items, category);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int responseCode = 0;
                AccountInfo info = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            responseCode = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            info = ParcelReader.createParcelable(parcel, tag, AccountInfo.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountResponse(responseCode, info);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int connectionResult = 0;
                ErrorDetail detail = null;
                ServiceBinding binding = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            connectionResult = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            detail = ParcelReader.createParcelable(parcel, tag, ErrorDetail.CREATOR);
                            break;
                        }
                        case 3: {
                            binding = ParcelReader.createParcelable(parcel, tag, ServiceBinding.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ServiceResponse(connectionResult, detail, binding);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                long bytesSent = 0L;
                long filesSent = 0L;
                String recordName = null;
                String fileName = null;
                int fifthInt = -1;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            secondInt = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            thirdInt = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 4: {
                            bytesSent = ParcelReader.readLongField(parcel, tag);
                            break;
                        }
                        case 5: {
                            filesSent = ParcelReader.readLongField(parcel, tag);
                            break;
                        }
                        case 6: {
                            recordName = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 7: {
                            fileName = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 8: {
                            fourthInt = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 9: {
                            fifthInt = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DetailedRecord(firstInt, secondInt, thirdInt, bytesSent, filesSent, recordName, fileName, fourthInt, fifthInt);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                Account account = null;
                int value = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            account = ParcelReader.createParcelable(parcel, tag, Account.CREATOR);
                            break;
                        }
                        case 3: {
                            value = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 4: {
                            googleSignInAccount = ParcelReader.createParcelable(parcel, tag, GoogleSignInAccount.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountInfo(code, account, value, googleSignInAccount);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                boolean secondFlag = false;
                ErrorDetail detail = null;
                int code = 0;
                IBinder bindingId = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            bindingId = ParcelReader.readStrongBinder(parcel, tag);
                            break;
                        }
                        case 3: {
                            detail = ParcelReader.createParcelable(parcel, tag, ErrorDetail.CREATOR);
                            break;
                        }
                        case 4: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        case 5: {
                            secondFlag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ServiceBinding(code, bindingId, detail, flag, secondFlag);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String scopeUrl = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            version = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            scopeUrl = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(scopeUrl, version);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            version = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            first = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 4: {
                            second = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 5: {
                            third = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                VersionedFields result = new VersionedFields();
                result.version = version;
                result.first = first;
                result.second = second;
                result.third = third;
                return result;
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0D;
                double longitude = 0.0D;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            latitude = ParcelReader.readDouble(parcel, tag);
                            break;
                        }
                        case 3: {
                            longitude = ParcelReader.readDouble(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                CoordinatePair result = new CoordinatePair();
                result.latitude = latitude;
                result.longitude = longitude;
                return result;
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            first = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            second = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            third = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 4: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                FlaggedRecord result = new FlaggedRecord();
                result.first = first;
                result.second = second;
                result.third = third;
                result.flag = flag;
                return result;
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            first = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 3: {
                            second = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 4: {
                            third = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 5: {
                            fourth = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 6: {
                            fifth = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 7: {
                            sixth = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 8: {
                            seventh = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                SevenFieldRecord result = new SevenFieldRecord();
                result.first = first;
                result.second = second;
                result.third = third;
                result.fourth = fourth;
                result.fifth = fifth;
                result.sixth = sixth;
                result.seventh = seventh;
                return result;
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                String id = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            id = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                SimpleRecord result = new SimpleRecord();
                result.code = code;
                result.id = id;
                return result;
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] payload = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            payload = ParcelReader.createByteArray(parcel, tag);
                            break;
                        }
                        case 2: {
                            first = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            second = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ByteRecord result = new ByteRecord();
                result.payload = payload;
                result.first = first;
                result.second = second;
                return result;
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            first = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 3: {
                            second = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                TwoFieldRecord result = new TwoFieldRecord();
                result.first = first;
                result.second = second;
                return result;
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            first = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 3: {
                            second = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                TwoStringRecord result = new TwoStringRecord();
                result.first = first;
                result.second = second;
                return result;
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBlob = null;
                byte[] secondBlob = null;
                byte[] thirdBlob = null;
                byte[] fourthBlob = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            firstBlob = ParcelReader.createByteArray(parcel, tag);
                            break;
                        }
                        case 2: {
                            secondBlob = ParcelReader.createByteArray(parcel, tag);
                            break;
                        }
                        case 3: {
                            thirdBlob = ParcelReader.createByteArray(parcel, tag);
                            break;
                        }
                        case 4: {
                            fourthBlob = ParcelReader.createByteArray(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FourByteArrayRecord(firstBlob, secondBlob, thirdBlob, fourthBlob);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            first = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 3: {
                            second = ParcelReader.createString(parcel, tag);
                            break;
                        }
                        case 4: {
                            number = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                StringIntRecord result = new StringIntRecord();
                result.first = first;
                result.second = second;
                result.number = number;
                return result;
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            value = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                FlagIntRecord result = new FlagIntRecord();
                result.value = value;
                result.flag = flag;
                return result;
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                boolean firstFlag = false;
                boolean flag = false;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            firstFlag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        case 3: {
                            flag = ParcelReader.readBoolean(parcel, tag);
                            break;
                        }
                        case 4: {
                            first = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 5: {
                            second = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FiveFieldRecord(code, firstFlag, flag, first, second);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String[] tags = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 1: {
                            code = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 2: {
                            tags = ParcelReader.createStringArray(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ListIntRecord(code, tags);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                long longValue = 0L;
                int fourth = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char)tag) {
                        case 2: {
                            first = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 3: {
                            second = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 4: {
                            third = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        case 5: {
                            longValue = ParcelReader.readLongField(parcel, tag);
                            break;
                        }
                        case 6: {
                            fourth = ParcelReader.readInt(parcel, tag);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, tag);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FiveIntRecord(first, second, third, longValue, fourth);
            }
            default: {
                break;
            }
        }

        int end = ParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String title = null;
        String description = null;
        byte[] thumbnail = null;
        Point[] positions = null;
        int rating = 0;
        ItemRecord itemRecord = null;
        CodeRecord codeRecord = null;
        ValueRecord embeddedRecord = null;
        ConnectionRequest connectionRequest = null;
        NameRecord nameRecord = null;
        ValueRecord attachedRecord = null;
        ValueRecord linkedRecord = null;
        BundleRecord bundleRecord = null;
        MetadataRecord extraRecord = null;
        while (parcel.dataPosition() < end) {
            int tag = parcel.readInt();
            switch ((char)tag) {
                case 1: {
                    id = ParcelReader.readInt(parcel, tag);
                    break;
                }
                case 2: {
                    title = ParcelReader.createString(parcel, tag);
                    break;
                }
                case 3: {
                    description = ParcelReader.createString(parcel, tag);
                    break;
                }
                case 4: {
                    thumbnail = ParcelReader.createByteArray(parcel, tag);
                    break;
                }
                case 5: {
                    positions = ParcelReader.createTypedArray(parcel, tag, Point.CREATOR);
                    break;
                }
                case 6: {
                    rating = ParcelReader.readInt(parcel, tag);
                    break;
                }
                case 7: {
                    itemRecord = ParcelReader.createParcelable(parcel, tag, ItemRecord.CREATOR);
                    break;
                }
                case 8: {
                    codeRecord = ParcelReader.createParcelable(parcel, tag, CodeRecord.CREATOR);
                    break;
                }
                case 9: {
                    embeddedRecord = ParcelReader.createParcelable(parcel, tag, ValueRecord.CREATOR);
                    break;
                }
                case 10: {
                    connectionRequest = ParcelReader.createParcelable(parcel, tag, ConnectionRequest.CREATOR);
                    break;
                }
                case 11: {
                    nameRecord = ParcelReader.createParcelable(parcel, tag, NameRecord.CREATOR);
                    break;
                }
                case 12: {
                    attachedRecord = ParcelReader.createParcelable(parcel, tag, ValueRecord.CREATOR);
                    break;
                }
                case 13: {
                    linkedRecord = ParcelReader.createParcelable(parcel, tag, ValueRecord.CREATOR);
                    break;
                }
                case 14: {
                    bundleRecord = ParcelReader.createParcelable(parcel, tag, BundleRecord.CREATOR);
                    break;
                }
                case 15: {
                    extraRecord = ParcelReader.createParcelable(parcel, tag, MetadataRecord.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, tag);
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRecord(id, title, description, thumbnail, positions, rating, itemRecord, codeRecord, embeddedRecord, connectionRequest, nameRecord, attachedRecord, linkedRecord, bundleRecord, extraRecord);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new ParcelImpl[size];
            }
            case 1: {
                return new StatusFlags[size];
            }
            case 2: {
                return new ListResponse[size];
            }
            case 3: {
                return new PendingActionResult[size];
            }
            case 4: {
                return new IntentResult[size];
            }
            case 5: {
                return new GoogleSignInAccount[size];
            }
            case 6: {
                return new ScopeRequest[size];
            }
            case 7: {
                return new FeatureState[size];
            }
            case 8: {
                return new StringListEntry[size];
            }
            case 9: {
                return new AccountResponse[size];
            }
            case 10: {
                return new ServiceResponse[size];
            }
            case 11: {
                return new DetailedRecord[size];
            }
            case 12: {
                return new AccountInfo[size];
            }
            case 13: {
                return new ServiceBinding[size];
            }
            case 14: {
                return new Scope[size];
            }
            case 15: {
                return new VersionedFields[size];
            }
            case 16: {
                return new CoordinatePair[size];
            }
            case 17: {
                return new FlaggedRecord[size];
            }
            case 18: {
                return new SevenFieldRecord[size];
            }
            case 19: {
                return new SimpleRecord[size];
            }
            case 20: {
                return new ByteRecord[size];
            }
            case 21: {
                return new TwoFieldRecord[size];
            }
            case 22: {
                return new TwoStringRecord[size];
            }
            case 23: {
                return new FourByteArrayRecord[size];
            }
            case 24: {
                return new StringIntRecord[size];
            }
            case 25: {
                return new FlagIntRecord[size];
            }
            case 26: {
                return new FiveFieldRecord[size];
            }
            case 27: {
                return new ListIntRecord[size];
            }
            case 28: {
                return new FiveIntRecord[size];
            }
            default: {
                return new LocationRecord[size];
            }
        }
    }
}
