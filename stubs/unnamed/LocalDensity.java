// Stand-in for Compose UI's CompositionLocals holder, renamed: LocalDensity (current) and LocalLayoutDirection (layoutDirection), read with Composer.consume; unless provided, the display's density and font scale, and left to right.
package unnamed;

import android.content.res.Resources;

public final class LocalDensity {
    private LocalDensity() {
    }

    public static final LocalKey current = new LocalKey(() -> {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float fontScale = Resources.getSystem().getConfiguration().fontScale;
        return new Density3() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }, (byte) 1);

    public static final LocalKey layoutDirection = new LocalKey(() -> LayoutDirection2.Ltr, (byte) 1);
}
