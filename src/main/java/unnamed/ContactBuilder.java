/*
 * Mutable holder for one contact that readers fill while scanning rows; build then turns it into
 * an immutable ContactInfo, keeping name and phones only when asked for and reading the full-size
 * photo at that point.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects one contact's columns and data rows while they are read.
 */
public final class ContactBuilder {
    /**
     * Must be numeric text when photoFullRes is asked, since build parses it with Long.parseLong
     * and a non-number throws NumberFormatException.
     */
    public final String id;
    public String displayName;
    public Boolean favorite;
    public String lookupKey;
    public byte[] thumbnail;
    public final ArrayList phones = new ArrayList<>();
    /**
     * Starts as the shared empty list, so the contact has no accounts until a reader assigns a
     * list.
     */
    public List accounts = EmptyList.INSTANCE;
    public List rawContactIds;

    public ContactBuilder(String id) {
        this.id = id;
    }

    /**
     * The contact with the given properties; the full photo is read here, from its display photo.
     */
    public ContactInfo build(Set properties, ContentResolver resolver) {
        byte[] fullPhoto = null;
        if (properties.contains("photoFullRes")) {
            Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                    Long.parseLong(id)), "display_photo");
            fullPhoto = ContactQueries.readBytes(resolver, uri);
        }
        // A PhotoData exists when either size is present; with neither, photo is null rather than
        // an object holding two nulls.
        PhotoData photo = fullPhoto != null || thumbnail != null ? new PhotoData(fullPhoto, thumbnail) : null;
        // Favorite and lookupKey pass through as set, since ContactRowReader only fills them when
        // their property is asked.
        return new ContactInfo(id, properties.contains("name") ? displayName : null, favorite, photo,
                properties.contains("phone") ? phones : EmptyList.INSTANCE, accounts, lookupKey, rawContactIds,
                new ContactMetadata(properties));
    }
}
