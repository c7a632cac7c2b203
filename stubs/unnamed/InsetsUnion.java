// Stand-in for Compose foundation-layout's UnionInsets (WindowInsets.union), renamed: on each side the larger of two insets.
package unnamed;

/**
 * Keeps Object's toString, unlike Compose's UnionInsets, which prints both insets joined by a
 * union sign.
 */
public final class InsetsUnion implements wu4 {
    public final wu4 first;
    public final wu4 second;

    public InsetsUnion(wu4 first, wu4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(Density3 density) {
        return Math.max(first.a(density), second.a(density));
    }

    @Override
    public int b(Density3 density) {
        return Math.max(first.b(density), second.b(density));
    }

    @Override
    public int c(Density3 density, LayoutDirection2 layoutDirection) {
        return Math.max(first.c(density, layoutDirection), second.c(density, layoutDirection));
    }

    @Override
    public int d(Density3 density, LayoutDirection2 layoutDirection) {
        return Math.max(first.d(density, layoutDirection), second.d(density, layoutDirection));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsUnion && ((InsetsUnion) other).first.equals(first) && ((InsetsUnion) other).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
