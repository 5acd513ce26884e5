// Stand-in for AndroidX's IconCompat, whose real artifact has no a(int): a(int) makes a resource
// icon (type 2); type -1 would wrap a platform Icon in mObj1.
package androidx.core.graphics.drawable;

public final class IconCompat {
    public int mType = -1;
    public Object mObj1;
    public int mInt1;

    public static IconCompat a(int resId) {
        IconCompat icon = new IconCompat();
        icon.mType = 2;
        icon.mInt1 = resId;
        return icon;
    }

    public int getResId() {
        // Unlike AndroidX, type -1 throws here instead of reading the Icon in mObj1.
        if (mType != 2) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return mInt1;
    }
}
