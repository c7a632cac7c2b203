/*
 * Applies one fixed spacing both when drawing and when measuring, so layout width matches what is
 * drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Converts an absolute letter spacing into the em-based value TextPaint expects.
public final class LetterSpacingSpan extends MetricAffectingSpan {

  public final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public final void updateDrawState(TextPaint tp) {
    float textSize = tp.getTextSize();
    // The spacing is divided by size times horizontal scale. Example: 2 px at size 20 and scale 1
    // gives 0.1. A zero product returns early, leaving the paint unchanged.
    float textScaleX = textSize * tp.getTextScaleX();
    if (textScaleX == 0) return;
    tp.setLetterSpacing(letterSpacing / textScaleX);
  }

  @Override
  public final void updateMeasureState(TextPaint tp) {
    float textSize = tp.getTextSize();
    float textScaleX = textSize * tp.getTextScaleX();
    if (textScaleX == 0) return;
    tp.setLetterSpacing(letterSpacing / textScaleX);
  }
}
