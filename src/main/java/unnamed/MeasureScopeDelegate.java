/*
 * Measure scope that takes all density-based unit conversions, the font scale, the density and the
 * attached flag from a wrapped object, while reporting a layout direction fixed at construction.
 * Its layout method validates the requested size and returns a fixed-size result holding the map
 * and the placement block.
 */
package unnamed;

import java.util.Map;

/**
 * Each forwarded call goes to density unchanged, so its results match the wrapped object exactly.
 */
public final class MeasureScopeDelegate implements MeasureScope, LayoutDirectionOwner {
    public final LayoutDirectionOwner density;
    public final LayoutDirection2 layoutDirection;

    public MeasureScopeDelegate(LayoutDirectionOwner density, LayoutDirection2 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toSp(float f) {
        return density.toSp(f);
    }

    @Override
    public final int roundToPx(long j) {
        return density.roundToPx(j);
    }

    @Override
    public final float toDp(long j) {
        return density.toDp(j);
    }

    @Override
    public final SessionHost layout(
            int width, int height,
            Map map,
            OneArgFunction placementBlock,
            OneArgFunction rulerValuesBlock) {
        // Negative sizes are clamped to zero; each dimension has to fit in 24 bits.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // ~0xffffff keeps only bits 24 and above, so any set bit there means the value exceeds
        // 16777215: 16777215 passes and 16777216 (0x1000000) fails. Negatives were already clamped
        // to zero, so the sign bit cannot trigger this check.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            Check.rejectArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new FixedLayoutResult(width, height, map, placementBlock);
    }

    @Override
    public final int roundToPx(float f) {
        return density.roundToPx(f);
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final long toDpSize(long j) {
        return density.toDpSize(j);
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        // The direction comes from the constructor, not from the wrapped object, even though that
        // object is also a LayoutDirectionOwner.
        return this.layoutDirection;
    }

    @Override
    public final float toPxSize(long j) {
        return density.toPxSize(j);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final long toDpSize(float f) {
        return density.toDpSize(f);
    }

    @Override
    public final boolean isAttached() {
        return density.isAttached();
    }

    @Override
    public final long toSp2(float f) {
        return density.toSp2(f);
    }

    @Override
    public final long toDpSize2(long j) {
        return density.toDpSize2(j);
    }

    @Override
    public final float toDp(int i) {
        return density.toDp(i);
    }

    @Override
    public final float toPx(float f) {
        return density.toPx(f);
    }
}
