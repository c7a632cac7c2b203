package unnamed;

import android.graphics.Shader;

/**
 * A brush that always returns the given {@link Shader}.
 */
public final class FixedShaderBrush extends ShaderBrushBase {
    public final Shader shader;

    public FixedShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        // The size is ignored; every call returns the same shader.
        return shader;
    }
}
