package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RingtoneInfo {
    private RingtoneInfo() {
    }

    /**
     * The ringtone's mime type, as its provider reports it (null when unknown).
     */
    public static String readMetadata(Context context, Uri uri) {
        // getType returns null when the provider doesn't know the uri.
        return context.getContentResolver().getType(uri);
    }

    /**
     * uri; with metadata also title and mimeType.
     */
    public static Map describe(Context context, Uri uri, String title, String metadata, boolean withMetadata) {
        // LinkedHashMap keeps the keys in the order uri, title, mimeType.
        Map map = new LinkedHashMap<>();
        map.put("uri", uri.toString());
        // Without metadata, the title and mimeType keys are absent rather than null.
        if (withMetadata) {
            map.put("title", title);
            map.put("mimeType", metadata);
        }
        return map;
    }
}
