// Stand-in for Compose UI's AnnotatedString-to-clip conversion, renamed: the text as a plain-text ClipData.
package unnamed;

import android.content.ClipData;

public final class ClipConversions {
    private ClipConversions() {}

    public static ClipData toClipItem(StyledText text) {
        return ClipData.newPlainText("plain text", text.text);
    }
}
