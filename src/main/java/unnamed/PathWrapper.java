/*
 * Thin adapter over an android.graphics.Path that turns packed geometry values into Path calls. A
 * RectF and an eight-float radii array are created on first use and kept in fields. addRect,
 * addRoundRect and computeBounds reuse them and overwrite them, so they hold only the last values
 * written. combine maps an integer op code to a Path.Op and writes the result into this path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public Matrix matrix;
    public float[] cornerRadii;
    public RectF bounds;

    public PathWrapper(Path path) {
        this.path = path;
    }

    /**
     * Appends the other path at zero offset, so its coordinates are added unchanged.
     */
    public static void addPath(PathWrapper receiver, PathWrapper path) {
        Float dx = Float.intBitsToFloat(0x0);
        Float dy = Float.intBitsToFloat(0x0);
        receiver.path.addPath(path.path, dx, dy);
    }

    public static void addRect(PathWrapper receiver, RectData rect) {
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;

        // Rectangles with a NaN coordinate are reported through PathFactory before the RectF is
        // filled.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN");
        }

        RectF rectF = receiver.bounds;
        if (rectF == null) {
            rectF = new RectF();
            receiver.bounds = rectF;
        }

        rectF.set(left, top, right, bottom);
        Path path = receiver.path;
        RectF bounds = receiver.bounds;
        bounds.getClass();

        Path.Direction direction;
        // The winding comes from entry 0 of the switch mapping: 1 selects counter-clockwise, 2
        // selects clockwise, and any other value goes to unreachable and returns without adding
        // the rectangle.
        switch (EnumSwitchMap3.$EnumSwitchMapping$0[0]) {
            case 1:
                direction = Path.Direction.CCW;
                break;
            case 2:
                direction = Path.Direction.CW;
                break;
            default:
                Assertions3.unreachable();
                return;
        }

        path.addRect(bounds, direction);
    }

    public static void addRoundRect(PathWrapper receiver, RoundRectData roundRect) {
        RectF bounds = receiver.bounds;
        if (bounds == null) {
            bounds = new RectF();
            receiver.bounds = bounds;
        }

        float left = roundRect.left;
        float top = roundRect.top;
        float right = roundRect.right;
        float bottom = roundRect.bottom;
        // Each corner radius arrives as a packed long; they are unpacked into x,y pairs clockwise
        // from top-left, the order Path.addRoundRect expects.
        long topLeftCornerRadius = roundRect.topLeftCornerRadius;
        long topRightCornerRadius = roundRect.topRightCornerRadius;
        long bottomRightCornerRadius = roundRect.bottomRightCornerRadius;
        long bottomLeftCornerRadius = roundRect.bottomLeftCornerRadius;
        bounds.set(left, top, right, bottom);

        float[] cornerRadii = receiver.cornerRadii;
        if (cornerRadii == null) {
            cornerRadii = new float[8];
            receiver.cornerRadii = cornerRadii;
        }

        // Each radius packs x in the high and y in the low 32 bits.
        Float component = Float.intBitsToFloat((int) (topLeftCornerRadius >> 32));
        cornerRadii[0] = component;
        // The int cast keeps the low 32 bits; for example, the long 0x4080000040000000 gives x
        // 0x40800000, which is 4.0f, and y 0x40000000, which is 2.0f.
        component = Float.intBitsToFloat((int) (topLeftCornerRadius & 0xFFFFFFFF));
        cornerRadii[1] = component;
        component = Float.intBitsToFloat((int) (topRightCornerRadius >> 32));
        cornerRadii[2] = component;
        component = Float.intBitsToFloat((int) (topRightCornerRadius & 0xFFFFFFFF));
        cornerRadii[3] = component;
        component = Float.intBitsToFloat((int) (bottomRightCornerRadius >> 32));
        cornerRadii[4] = component;
        component = Float.intBitsToFloat((int) (bottomRightCornerRadius & 0xFFFFFFFF));
        cornerRadii[5] = component;
        component = Float.intBitsToFloat((int) (bottomLeftCornerRadius >> 32));
        cornerRadii[6] = component;
        component = Float.intBitsToFloat((int) (bottomLeftCornerRadius & 0xFFFFFFFF));
        cornerRadii[7] = component;

        Path path = receiver.path;
        RectF rectBounds = receiver.bounds;
        rectBounds.getClass();

        cornerRadii = receiver.cornerRadii;
        cornerRadii.getClass();

        Path.Direction direction;
        switch (EnumSwitchMap3.$EnumSwitchMapping$0[0]) {
            case 1:
                direction = Path.Direction.CCW;
                break;
            case 2:
                direction = Path.Direction.CW;
                break;
            default:
                Assertions3.unreachable();
                return;
        }

        path.addRoundRect(rectBounds, cornerRadii, direction);
    }

    /**
     * Overwrites the cached bounds RectF with the path's bounds, then copies the four values into
     * a new RectData, so later calls do not change the returned value.
     */
    public final RectData computeBounds() {
        RectF rect = this.bounds;
        if (rect == null) {
            rect = new RectF();
            this.bounds = rect;
        }

        this.path.computeBounds(rect, true);
        return new RectData(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void lineTo(float v1, float v2) {
        this.path.lineTo(v1, v2);
    }

    /**
     * Op codes: 0 is difference, 1 intersect, 4 reverse difference and 2 union, and any other
     * value is xor; for example, 3 becomes XOR. The result replaces this path's contents, and the
     * returned flag is Path.op's success result.
     */
    public final boolean combine(PathWrapper oneO, PathWrapper two, int operation) {
        boolean isDifference = TransitionGuards.opEquals(operation, 0);
        Path.Op op = isDifference ? Path.Op.DIFFERENCE : (TransitionGuards.opEquals(operation, 1) ? Path.Op.INTERSECT :
                (TransitionGuards.opEquals(operation, 4) ? Path.Op.REVERSE_DIFFERENCE :
                        (TransitionGuards.opEquals(operation, 2) ? Path.Op.UNION : Path.Op.XOR)));

        // Both parameters are already typed PathWrapper, so these checks fail only on null, which
        // surfaces as UnsupportedOperationException.
        if (!(oneO instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path oneOPath = oneO.path;
        if (!(two instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path twoPath = two.path;
        return this.path.op(oneOPath, twoPath, op);
    }

    public final void reset() {
        this.path.reset();
    }
}
