// Stands in for Play services' Status: the real 4-argument constructor is package-private and
// takes a ConnectionResult, where the code passes its ErrorDetail. Fields 1 to 4, read by
// TypedParcelCreator2 kind 1.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ErrorDetail;
import unnamed.ParcelWriter;

public final class Status implements Parcelable {
    /**
     * Play services offers getStatusCode and isSuccess; this stub has neither.
     */
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ErrorDetail errorDetail;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ErrorDetail errorDetail) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.errorDetail = errorDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeObject(out, flags, 1, statusCode, 2, statusMessage, 3, pendingIntent, 4, errorDetail);
    }
}
