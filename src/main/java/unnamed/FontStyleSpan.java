/*
 * Applies one stored value to the text paint for both drawing and measuring, so the measured text
 * uses the same font settings as the drawn text. The kind byte decides how value is used: kind 0
 * casts it to a font feature settings string, and any other kind casts it to a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontStyleSpan extends MetricAffectingSpan {
    public FontStyleSpan(Object object, byte b) {
        super();
        this.kind = b;
        this.value = object;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0: {
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            }
            default: {
                textPaint.setTypeface((Typeface) this.value);
                break;
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0: {
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            }
            default: {
                textPaint.setTypeface((Typeface) this.value);
                break;
            }
        }
    }

    // 0 applies font feature settings, anything else a typeface
    public final byte kind;

    /**
     * Must be a String when kind is 0 and a Typeface otherwise, or the cast in both update methods
     * throws ClassCastException.
     */
    public final Object value;
}
