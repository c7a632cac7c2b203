// Stand-in for Media3's MimeTypes: normalizeMimeType (one spelling per MIME type) and isImage.
package unnamed;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** Lower-cases a MIME type and maps legacy aliases onto the standard name; null stays null. */
    public static String fromString(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    /** Whether the MIME type is of an image ("image/..."). */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
