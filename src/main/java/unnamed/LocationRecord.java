/*
 * Immutable parcelable record of two ints, two strings, a byte payload, an array of points and
 * nine nested records, all set once in the constructor. Its only behaviour is writeToParcel, which
 * hands every field to ParcelWriter.writeObject under ids 1 to 15 in declaration order; its
 * CREATOR is built with TypedParcelCreator.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<LocationRecord> CREATOR = new TypedParcelCreator(28);
    public final int firstInt;
    public final String firstString;
    public final String secondString;
    public final byte[] payload;
    public final Point[] points;
    public final int secondInt;
    public final ItemRecord contact;
    public final CodeRecord address;
    public final ValueRecord phone;
    public final ConnectionRequest email;
    public final NameRecord web;
    public final ValueRecord social;
    public final ValueRecord image;
    public final BundleRecord rating;
    public final MetadataRecord metadata;

    public LocationRecord(int firstInt, String firstString, String secondString, byte[] payload, Point[] points, int secondInt, ItemRecord contact, CodeRecord address, ValueRecord phone, ConnectionRequest email, NameRecord web, ValueRecord social, ValueRecord image, BundleRecord rating, MetadataRecord metadata) {
        this.firstInt = firstInt;
        this.firstString = firstString;
        this.secondString = secondString;
        this.payload = payload;
        this.points = points;
        this.secondInt = secondInt;
        this.contact = contact;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.web = web;
        this.social = social;
        this.image = image;
        this.rating = rating;
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null string, array or nested record writes no field, so a reader sees that id as
        // absent; points, as an array of Parcelable values, goes out as a typed array.
        ParcelWriter.writeObject(out, flags, 1, firstInt, 2, firstString, 3, secondString, 4, payload, 5, points, 6, secondInt, 7, contact, 8, address, 9, phone, 10, email, 11, web, 12, social, 13, image, 14, rating, 15, metadata);
    }
}
