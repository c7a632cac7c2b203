// Stand-in for the support library's MediaMetadataCompat: metadata in a Bundle, its key types, the cached platform MediaMetadata.
package android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadataCompat {
    /** Value type of each known key: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final Map<String, Integer> METADATA_KEYS_TYPE = new HashMap<>();

    static {
        String[] text = {"TITLE", "ARTIST", "ALBUM", "AUTHOR", "WRITER", "COMPOSER", "COMPILATION", "DATE", "GENRE",
                "ALBUM_ARTIST", "ART_URI", "ALBUM_ART_URI", "DISPLAY_TITLE", "DISPLAY_SUBTITLE", "DISPLAY_DESCRIPTION",
                "DISPLAY_ICON_URI", "MEDIA_ID", "MEDIA_URI"};
        String[] longs = {"DURATION", "YEAR", "TRACK_NUMBER", "NUM_TRACKS", "DISC_NUMBER", "BT_FOLDER_TYPE",
                "ADVERTISEMENT", "DOWNLOAD_STATUS"};
        String[] bitmaps = {"ART", "ALBUM_ART", "DISPLAY_ICON"};
        String[] ratings = {"USER_RATING", "RATING"};
        for (String key : text) METADATA_KEYS_TYPE.put("android.media.metadata." + key, 1);
        for (String key : longs) METADATA_KEYS_TYPE.put("android.media.metadata." + key, 0);
        for (String key : bitmaps) METADATA_KEYS_TYPE.put("android.media.metadata." + key, 2);
        for (String key : ratings) METADATA_KEYS_TYPE.put("android.media.metadata." + key, 3);
    }

    public final Bundle mBundle;
    /** The platform metadata, built from mBundle on first use. */
    public MediaMetadata mMetadataFwk;

    public MediaMetadataCompat(Bundle bundle) {
        this.mBundle = new Bundle(bundle);
        MediaSessionCompat.ensureClassLoader(mBundle);
    }
}
