// Stand-in for the colour holder that the built-in vector icons name, renamed (shared helper; each member stands
// alone).
package unnamed;

public final class ColorPalette {
    /** The icons' paint: solid black. */
    public static final PaintStyle DEFAULT_PAINT = new PaintStyle(Color.b);
}
