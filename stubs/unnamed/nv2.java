// Stand-in for Compose foundation-layout's PaddingValues (obfuscated name): the padding (dp) on each side of a
// content: a the left and b the right (for a layout direction), c the top and d the bottom.
package unnamed;

public interface nv2 {
    float a(LayoutDirection2 layoutDirection);

    float b(LayoutDirection2 layoutDirection);

    float c();

    float d();
}
