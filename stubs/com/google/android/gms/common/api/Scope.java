// Stands in for Play services' Scope: the real class has no (String, int) constructor, which the
// code calls. Written as version (id 1) and scope URL (id 2), read by ParcelableFactory kind 14.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelWriter;
import unnamed.ParcelableFactory;

/**
 * Play services' Scope equals by URL; this one by identity.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelableFactory(14);
    private final String scopeUrl;
    private final int version;

    public Scope(String scopeUrl, int version) {
        this.scopeUrl = scopeUrl;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, version, 2, scopeUrl);
    }
}
