// Stand-in for Compose UI's DrawScope under its obfuscated name, as a LayoutNodeDrawScope (DrawScope2) draws through it: its size (d) and drawRect with defaults (j0), which fill the scope's area with a solid colour (nothing is drawn by the stand-ins).
package unnamed;

public final class xs0 {
    public final DrawScope2 scope;

    public xs0(DrawScope2 scope) {
        this.scope = scope;
    }

    /** The size of the area drawn in (a packed Size). */
    public long d() {
        return scope.canvasScope.d();
    }

    /** drawRect(color, topLeft, size, ...) with the defaults of the mask (as DrawScope.j0): bit 2 the origin, bit 4 the size. */
    public static void j0(DrawScope2 scope, long color, long topLeft, long size, int mask) {
        DrawScope.Y(scope, new PaintStyle(color), topLeft, size, 1.0f, Fill.INSTANCE, mask & 6 | 8 | 16);
    }
}
