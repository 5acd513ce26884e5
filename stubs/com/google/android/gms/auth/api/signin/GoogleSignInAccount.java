// Stands in for Play services' GoogleSignInAccount: the real 12-argument constructor the code
// calls is package-private. Fields 1 to 12, read by ParcelableFactory kind 5.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import unnamed.ParcelWriter;
import unnamed.ParcelableFactory;

/**
 * writeToParcel hands the id-value pairs, ids 1 to 12 in constructor order, to
 * ParcelWriter.writeObject.
 */
public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelableFactory(5);
    private final Object[] fields;

    public GoogleSignInAccount(int versionCode, String token, String displayName, String givenName, String familyName, Uri photoUri, String email, long timestamp, String userId, ArrayList<Scope> scopes, String field11, String field12) {
        this.fields = new Object[]{1, versionCode, 2, token, 3, displayName, 4, givenName, 5, familyName, 6, photoUri, 7, email, 8, timestamp, 9, userId, 10, scopes, 11, field11, 12, field12};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, fields);
    }
}
