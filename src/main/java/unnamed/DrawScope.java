/*
 * Drawing interface: implementations supply the primitive draw calls and the draw context, and the
 * static helpers call a primitive after replacing masked arguments with defaults. Offsets and
 * sizes travel as longs holding two floats, x or width in the upper 32 bits and y or height in the
 * lower 32 bits, and C0 subtracts such pairs.
 */
package unnamed;

public interface DrawScope extends Density3 {
    // Subtracts two offsets that are each packed as two floats in one long.
    static long C0(long first, long second) {
        // Example: first (30.0, 20.0) minus second (10.0, 5.0) gives (20.0, 15.0); each half is
        // computed as a float and repacked on its own.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L))) & 4294967295L);
    }

    void B0(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    void q0(long color, float radius, long center, DrawStyle style);

    void d0(PathWrapper path, long color);

    void g(PathWrapper path, Image brush, float alpha, DrawStyle style, int blendMode);

    void N(long color, long start, long end, int blendMode);

    void X(long color, long topLeft, long size, float alpha, int mode);

    void v(long color, long topLeft, long size, long cornerRadius);

    void R(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, TintFilter filter, int quality);

    default long a0() {
        // Center of the draw context's current size.
        return LayoutUtils.center(getDrawContext().getSize());
    }

    DrawingContext getDrawContext();

    default long d() {
        // Size of the draw context, packed like the offsets.
        return getDrawContext().getSize();
    }

    LayoutDirection2 getLayoutDirection();

    // The helpers below fill in defaults for every argument whose bit is set in mask.
    static void D(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        // Mask bit 4 puts the circle at the center from a0, and bit 16 draws it filled; color and
        // radius are always taken as given.
        scope.q0(color, radius, (mask & 4) != 0 ? scope.a0() : center, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void F(DrawScope2 scope, Image brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Bit 2 sets the origin to (0,0); bit 4 makes the size reach from the origin to the canvas
        // edge, e.g. canvas 100x50 with origin (10,5) gives 90x45. Alpha is always 1.0 and bit 32
        // forces a fill.
        scope.fillRoundRect(brush, origin, (mask & 4) != 0 ? C0(scope.canvasScope.d(), origin) : size, cornerRadius, 1.0f, (mask & 32) != 0 ? Fill.INSTANCE : style);
    }

    static void I(DrawScope scope, long color, long topLeft, long size, long cornerRadius, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Same origin and size rules as F, applied to the color version.
        scope.v(color, origin, (mask & 4) != 0 ? C0(scope.d(), origin) : size, cornerRadius);
    }

    static void M(DrawScope2 scope, ImageBitmap image, TintFilter filter) {
        CanvasDrawScope canvasScope = scope.canvasScope;
        // Draws the image straight onto the canvas with a paint built from Fill, full alpha and
        // the given filter.
        canvasScope.a.canvas.drawImage(image, canvasScope.c(null, Fill.INSTANCE, 1.0f, filter, 3, 1));
    }

    static void Q(DrawScope scope, long color, long topLeft, long size, float alpha, int mode, int mask) {
        // Only bit 16 is checked; it replaces mode with 0, and the other arguments pass through.
        scope.X(color, topLeft, size, alpha, (mask & 16) != 0 ? 0 : mode);
    }

    static void U(DrawScope scope, ImageBitmap image, long srcSize, long dstSize, float alpha, TintFilter filter, int quality, int mask) {
        // The source offset is always 0. Bit 16 makes the destination size equal the source size,
        // bit 32 sets alpha to 1.0 and bit 512 sets quality to 1.
        scope.R(image, 0L, srcSize, (mask & 16) != 0 ? srcSize : dstSize, (mask & 32) != 0 ? 1.0f : alpha, filter, (mask & 512) != 0 ? 1 : quality);
    }

    static void Y(DrawScope2 scope, Image brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Bits 2 and 4 follow F; bit 8 sets alpha to 1.0 and bit 16 forces a fill.
        scope.fillRect(brush, origin, (mask & 4) != 0 ? C0(scope.canvasScope.d(), origin) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void j0(DrawScope scope, long color, long start, long end, int mask) {
        long origin = (mask & 2) != 0 ? 0L : start;
        // Bit 4 sets end to the draw size minus the origin; the last argument is 3 when bit 64 is
        // set and 0 otherwise, whatever the caller passed.
        scope.N(color, origin, (mask & 4) != 0 ? C0(scope.d(), origin) : end, (mask & 64) != 0 ? 3 : 0);
    }

    static void t(DrawScope scope, PathWrapper path, Image brush, float alpha, DrawStyle paintStyle, int mask) {
        // Bit 4 sets alpha to 1.0, bit 8 forces a fill, and bit 32 chooses 3 instead of 0 for the
        // last argument.
        scope.g(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : paintStyle, (mask & 32) != 0 ? 3 : 0);
    }
}
