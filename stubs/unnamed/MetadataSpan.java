// Stand-in for AndroidX emoji2's TypefaceEmojiSpan, renamed: marks an emoji's range with its metadata; the platform's
// emoji font draws it (there is no bundled emoji font here).
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class MetadataSpan extends CharacterStyle {
    public final MatchInfo metadata;

    public MetadataSpan(MatchInfo metadata) {
        this.metadata = metadata;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
