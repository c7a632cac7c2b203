// Stand-in for Compose UI graphics' Brush companion (Brush.verticalGradient), renamed: a linear gradient of colours from the top of the painted area to its bottom.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.List;

public final class Brushes {
    private Brushes() {
    }

    /** Brush.verticalGradient(colors): the colours (boxed Color values) spread evenly from top to bottom. */
    public static Image verticalGradient(List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorKt.argbOf(((Color) colors.get(i)).value);
        }
        return new ShaderBrushBase() {
            @Override
            public Shader createShader(long size) {
                float height = Float.intBitsToFloat((int) size);
                return new LinearGradient(0f, 0f, 0f, Float.isInfinite(height) ? 0f : height, argb, null, Shader.TileMode.CLAMP);
            }
        };
    }
}
