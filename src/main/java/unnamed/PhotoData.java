/*
 * Holds a contact photo's full-size bytes together with its thumbnail bytes.
 */
package unnamed;

public final class PhotoData {
    public final byte[] fullPhoto;
    public final byte[] thumbnail;

    public PhotoData(byte[] fullPhoto, byte[] thumbnail) {
        this.fullPhoto = fullPhoto;
        this.thumbnail = thumbnail;
    }
}
