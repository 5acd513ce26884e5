package unnamed;

import android.content.ContentProviderOperation;

/**
 * A one-argument function; kind 7 marks a contact's raw contact insert as a yield point of a
 * batch, the other kinds turn each item into a "?" selection placeholder.
 */
public final class ItemTransform {
    public final int kind;

    public ItemTransform(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object item) {
        if (kind == 7) {
            // For kind 7, item must be a ContentProviderOperation.Builder, and that builder is
            // returned.
            return ((ContentProviderOperation.Builder) item).withYieldAllowed(true);
        }
        return "?";
    }
}
