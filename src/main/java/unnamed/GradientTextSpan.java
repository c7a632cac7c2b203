/*
 * Character style that paints text with a gradient shader at a given alpha, building the shader
 * lazily on first draw.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.Lazy;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrushBase gradient;
    public final float alpha;
    public final Lazy2 sizeState;
    public final Lazy shader;

    public GradientTextSpan(ShaderBrushBase gradient, float alpha) {
        this.gradient = gradient;
        this.alpha = alpha;
        this.sizeState = ComposeUtils.mutableStateOf(new PackedSize(9205357640488583168L));
        // The lazy holder means the shader is created once, on the first updateDrawState call, and
        // then reused for later draws.
        this.shader = LazyUtils.lazy(new RequestReader(this, (byte) 0));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        ComposeHelpers.applyTextAlpha(tp, alpha);
        // Alpha is applied before the shader is set, on the same paint for each draw pass.
        tp.setShader((Shader) shader.getValue());
    }
}
