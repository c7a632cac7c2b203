// Stand-in for Compose UI's ShaderBrush, renamed: a brush that paints with the shader made for a size (two packed
// floats).
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrushBase extends Image {
    public abstract Shader createShader(long size);

    /** The shader made for the size, at the given alpha. */
    @Override
    public void applyTo(long size, PaintSpec paint, float alpha) {
        paint.paint.setShader(createShader(size));
        paint.paint.setAlpha(Math.round(alpha * 255f));
    }
}
