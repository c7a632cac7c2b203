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

    /** drawPath(path, color) with a fill at full alpha, on the canvas of the scope drawn in. */
    public void d0(PathWrapper path, long color) {
        CanvasDrawScope canvasScope = scope.canvasScope;
        canvasScope.a.canvas.drawPath(path, canvasScope.c(new PaintStyle(color), Fill.INSTANCE, 1.0f, null, 3, 1));
    }

    /** drawCircle(color, radius, center) with a fill at full alpha (the slider's stop indicator and ticks). */
    public void drawCircle(long color, float radius, long center) {
        CanvasDrawScope canvasScope = scope.canvasScope;
        canvasScope.a.canvas.drawCircle(radius, center, canvasScope.c(new PaintStyle(color), Fill.INSTANCE, 1.0f, null, 3, 1));
    }

    /** DrawScope.density: pixels per dp (DrawScope2's). */
    public float density() {
        return scope.density;
    }
}
