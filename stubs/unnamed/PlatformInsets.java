// Stand-in for Compose foundation-layout's AndroidWindowInsets, renamed: the insets (pixels) of one platform type (navigation bars, display cutout...) as the window last reported them; zero until it does.
package unnamed;

import android.view.WindowInsets;

public final class PlatformInsets implements wu4 {
    public final int type;
    public final String name;
    private android.graphics.Insets insets = android.graphics.Insets.NONE;

    public PlatformInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Takes this type's insets from what the window reported. */
    public void update(WindowInsets windowInsets) {
        insets = windowInsets.getInsets(type);
    }

    @Override
    public int a(Density3 density) {
        return insets.top;
    }

    @Override
    public int b(Density3 density) {
        return insets.bottom;
    }

    @Override
    public int c(Density3 density, LayoutDirection2 layoutDirection) {
        return insets.right;
    }

    @Override
    public int d(Density3 density, LayoutDirection2 layoutDirection) {
        return insets.left;
    }

    @Override
    public String toString() {
        return name + "(" + insets.left + ", " + insets.top + ", " + insets.right + ", " + insets.bottom + ")";
    }
}
