// Stand-in for Compose UI's ShaderBrush, renamed: a brush that paints with the shader made for a size (two packed
// floats).
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrushBase {
    public abstract Shader createShader(long size);
}
