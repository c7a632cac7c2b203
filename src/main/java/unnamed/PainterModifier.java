/*
 * Sizes and draws a Painter. Measurement passes incoming constraints through resolveConstraints,
 * which may swap in a size derived from the painter's own size through sizeScaler, then lays out
 * at the child placeable's exact size. The four intrinsic overrides run the same resolution on
 * single-axis constraints. Drawing scales the painter to the draw area, offsets it by the
 * alignment, draws it and then the child content. Sizes travel as longs packing two 32-bit halves,
 * width high and height low.
 */
package unnamed;

public final class PainterModifier extends AbstractAction implements cv1, ws0
{

    public Painter painter;
    public boolean sizeToIntrinsics;
    public cd alignment;
    public n64 sizeScaler;
    public float alpha;
    public TintFilter colorFilter;

    // 9205357640488583168L packs two NaN halves and marks an unspecified size
    public static boolean isHeightFinite(long srcSize) {
        // The height is the low 32 bits. Clearing the sign bit means a negative height is tested
        // by its magnitude.
        return !c04.a(srcSize, 9205357640488583168L)
               && (Float.floatToRawIntBits(
                       Float.intBitsToFloat((int)(srcSize & 0xffffffff))) & 0x7fffffff) < 2139095040;
    }

    /**
     * Same test as isHeightFinite, applied to the width in the high 32 bits.
     */
    public static boolean isWidthFinite(long srcSize) {
        return !c04.a(srcSize, 9205357640488583168L)
               && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(srcSize >> 32))) & 0x7fffffff)
                   < 2139095040;
    }

    /**
     * Either returns early through wb0.a, or picks a width and height from the painter size or the
     * constraints. That size is passed through xb0.g and xb0.f, optionally rescaled, passed
     * through them again and written back with wb0.a.
     */
    public final long resolveConstraints(long originConstraints) {
        int hasBoundedDimens;
        if (wb0.d(originConstraints) && wb0.c(originConstraints)) {
            hasBoundedDimens = 1;
        } else {
            hasBoundedDimens = 0;
        }
        int hasFixedDimens;
        if (wb0.f(originConstraints) && wb0.e(originConstraints)) {
            hasFixedDimens = 1;
        } else {
            hasFixedDimens = 0;
        }
        // && binds tighter than ||, so hasFixedDimens alone takes this early return even with an
        // intrinsic size; bounded dimensions take it only when there is no intrinsic size.
        if (!hasIntrinsicSize() && hasBoundedDimens != 0 || hasFixedDimens != 0) {
            return wb0.a(originConstraints, wb0.h(originConstraints), 0, wb0.g(originConstraints), 0, 10);
        }
        long intrinsicSize = painter.getSize();
        // Each axis falls back to wb0.j or wb0.i of the constraints when the painter's half is not
        // finite. Math.round turns, for example, 99.6f into 100.
        int intrinsicWidth =
            isWidthFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)))
                : wb0.j(originConstraints);
        int intrinsicHeight =
            isHeightFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xffffffff)))
                : wb0.i(originConstraints);
        intrinsicWidth = xb0.g(intrinsicWidth, originConstraints);
        intrinsicHeight = xb0.f(intrinsicHeight, originConstraints);
        // The ints are packed back as float bits, so widths and heights of 100 and 50 become the
        // bits of 100.0f and 50.0f.
        long scaledSize = (long) Float.floatToRawIntBits(intrinsicWidth) << 32
            | Float.floatToRawIntBits(intrinsicHeight) & 0xffffffffL;
        long srcSize = scaledSize;
        if (hasIntrinsicSize()) {
            float widthScale;
            // The scale source prefers the painter's own size per axis and falls back to the
            // clamped size, so a painter that is finite in only one axis is still scaled.
            if (!isWidthFinite(painter.getSize())) {
                widthScale = Float.intBitsToFloat((int)(scaledSize >> 32));
            } else {
                widthScale = Float.intBitsToFloat((int)(painter.getSize() >> 32));
            }
            float heightScale;
            if (!isHeightFinite(painter.getSize())) {
                heightScale = Float.intBitsToFloat((int)(scaledSize & 0xffffffff));
            } else {
                heightScale = Float.intBitsToFloat((int)(painter.getSize() & 0xffffffff));
            }
            long intrinsicScale = (long) Float.floatToRawIntBits(widthScale) << 32
                | Float.floatToRawIntBits(heightScale) & 0xffffffffL;
            // A zero width or height skips the scaler. srcSize 0 unpacks to 0.0f in both halves,
            // so both rounded sides are 0 before the final calls.
            if (Float.intBitsToFloat((int)(scaledSize >> 32)) == 0.0f
                || Float.intBitsToFloat((int)(scaledSize & 0xffffffff)) == 0.0f) {
                srcSize = 0L;
            } else {
                long dstSize = sizeScaler.j(intrinsicScale, scaledSize);
                srcSize = y92.X(intrinsicScale, dstSize);
            }
        }
        // The scaled size goes through the same xb0.g and xb0.f calls as the unscaled one before
        // wb0.a builds the result.
        int newWidth =
            xb0.g(Math.round(Float.intBitsToFloat((int)(srcSize >> 32))), originConstraints);
        int newHeight =
            xb0.f(Math.round(Float.intBitsToFloat((int)(srcSize & 0xffffffff))), originConstraints);
        return wb0.a(originConstraints, newWidth, 0, newHeight, 0, 10);
    }

    public final boolean hasIntrinsicSize() {
        // Compares the whole packed long, so only that exact marker value fails; a size with just
        // one non-finite half still counts as intrinsic.
        return sizeToIntrinsics && painter.getSize() != 9205357640488583168L;
    }

    @Override
    public final boolean canInvalidate() {
        return false;
    }

    /**
     * Minimum intrinsic height for width i. Math.max keeps it at least the child's own minimum.
     */
    @Override
    public final int o(n52 scope, cb2 measurable, int i) {
        if (hasIntrinsicSize()) {
            long l1 =
                resolveConstraints(xb0.b(0, i, 0, 0, 13));
            return Math.max(wb0.i(l1),
                measurable.minIntrinsicHeight(i));
        }
        return measurable.minIntrinsicHeight(i);
    }

    /**
     * Same as o, but compared with the child's maximum intrinsic height.
     */
    @Override
    public final int B(n52 scope, cb2 measurable, int i) {
        if (hasIntrinsicSize()) {
            long l1 =
                resolveConstraints(xb0.b(0, i, 0, 0, 13));
            return Math.max(wb0.i(l1),
                measurable.maxIntrinsicHeight(i));
        }
        return measurable.maxIntrinsicHeight(i);
    }

    /**
     * Width counterpart of o: the height i goes into the xb0.b constraints, and wb0.j of the
     * result is compared with the child's minimum intrinsic width.
     */
    @Override
    public final int T(n52 scope, cb2 measurable, int i) {
        if (hasIntrinsicSize()) {
            long l1 =
                resolveConstraints(xb0.b(0, 0, 0, i, 7));
            return Math.max(wb0.j(l1),
                measurable.minIntrinsicWidth(i));
        }
        return measurable.minIntrinsicWidth(i);
    }

    /**
     * Like the method above, but compared with the child's maximum intrinsic width.
     */
    @Override
    public final int f(n52 scope, cb2 measurable, int i) {
        if (hasIntrinsicSize()) {
            long l1 =
                resolveConstraints(xb0.b(0, 0, 0, i, 7));
            return Math.max(wb0.j(l1),
                measurable.maxIntrinsicWidth(i));
        }
        return measurable.maxIntrinsicWidth(i);
    }

    /**
     * Draws the painter scaled to the draw bounds and placed by the alignment.
     */
    @Override
    public final void O(DrawScope2 scope) {
        CanvasDrawScope canvasDrawScope = scope.canvasScope;
        long painterSize = painter.getSize();
        float widthScale;
        // Per axis, the painter's finite size is the scale source; otherwise the draw size from
        // canvasDrawScope.d() is used.
        if (isWidthFinite(painterSize)) {
            widthScale = Float.intBitsToFloat((int)(painterSize >> 32));
        } else {
            widthScale = Float.intBitsToFloat((int)(canvasDrawScope.d() >> 32));
        }

        float heightScale;
        if (isHeightFinite(painterSize)) {
            heightScale = Float.intBitsToFloat((int)(painterSize & 0xffffffff));
        } else {
            heightScale = Float.intBitsToFloat((int)(canvasDrawScope.d() & 0xffffffff));
        }

        long scaleFactors = (long) Float.floatToRawIntBits(widthScale) << 32
            | Float.floatToRawIntBits(heightScale) & 0xffffffffL;
        // A zero-width or zero-height draw area gives painterSize 0 and never calls sizeScaler.
        if (Float.intBitsToFloat((int)(canvasDrawScope.d() >> 32)) == 0.0f
            || Float.intBitsToFloat((int)(canvasDrawScope.d() & 0xffffffff)) == 0.0f) {
            painterSize = 0L;
        } else {
            long sizeScalerResult = sizeScaler.j(scaleFactors, canvasDrawScope.d());
            long scaledSize = y92.X(scaleFactors, sizeScalerResult);
            painterSize = scaledSize;
        }

        // Both sizes handed to alignment.a are packed as rounded ints, not as float bits like the
        // sizes above.
        long intrinsicSizeInt = (long) Math.round(Float.intBitsToFloat((int)(painterSize >> 32))) << 32
            | Math.round(Float.intBitsToFloat((int)(painterSize & 0xffffffff))) & 0xffffffffL;

        long intrinsicSizeInt2 = (long) Math.round(Float.intBitsToFloat((int)(canvasDrawScope.d() >> 32))) << 32
            | Math.round(Float.intBitsToFloat((int)(canvasDrawScope.d() & 0xffffffff))) & 0xffffffffL;

        long alignedPosition = alignment.a(
            intrinsicSizeInt,
            intrinsicSizeInt2,
            scope.getLayoutDirection()
        );
        // The aligned offset comes back as two ints, x high and y low, widened to floats for
        // translate.
        float translateX = (int)(alignedPosition >> 32);
        float translateY = (int)(alignedPosition & 0xffffffff);
        canvasDrawScope.a.canvas.translate(translateX, translateY);

        // The finally block undoes the translation even if draw throws, so drawContent and any
        // later drawing start from the untranslated canvas.
        try {
            painter.draw(scope, painterSize, alpha, colorFilter);
        } finally {
            canvasDrawScope.a.canvas.translate(-translateX, -translateY);
        }

        // Child content is drawn after the painter.
        scope.drawContent();
    }

    /**
     * Measures the child once with the resolved constraints and reports exactly the placeable's
     * width and height; the re block with tag 2 does the placement.
     */
    @Override
    public final SessionHost e(MeasureScope measureScope, cb2 measureable, long constraints) {
        Placeable placeable =
            measureable.e(resolveConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        re placementBlock =
            new re(placeable, (byte) 2);
        return measureScope.layout(width, height, EmptyMapSingleton.INSTANCE, placementBlock);
    }

    public final String toString() {
        Painter painter = this.painter;
        boolean flag = sizeToIntrinsics;
        cd alignment = this.alignment;
        float alpha = this.alpha;
        TintFilter colorFilter = this.colorFilter;
        StringBuilder sb = new StringBuilder();
        sb.append("PainterModifier(").append("painter=").append(painter).append(", ").append(
                "sizeToIntrinsics="
            )
            .append(flag)
            .append(", ")
            .append("alignment=")
            .append(alignment)
            .append(", ")
            .append("alpha=")
            .append(alpha)
            .append(", ")
            .append("colorFilter=")
            .append(colorFilter)
            .append(')');
        return sb.toString();
    }
}
