// Stand-in for Compose foundation-layout's WindowInsets (obfuscated name): the insets (pixels) on each side of a
// window: a the top, b the bottom, c the right and d the left (for a layout direction).
package unnamed;

public interface wu4 {
    int a(Density3 density);

    int b(Density3 density);

    int c(Density3 density, LayoutDirection2 layoutDirection);

    int d(Density3 density, LayoutDirection2 layoutDirection);
}
