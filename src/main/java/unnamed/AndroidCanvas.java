/*
 * Implements DrawCommands by forwarding each call to the android.graphics.Canvas held in the
 * mutable canvas field. Points and sizes arrive packed into one long: the x or width is in the
 * high 32 bits and the y or height in the low 32 bits, as float bits or int values, and each call
 * unpacks them. transform skips identity matrices. drawImageRect reuses two lazily created Rect
 * objects, so repeated calls allocate no new rectangles.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvas implements DrawCommands {
    /**
     * Reused source and destination rectangles for drawImageRect. Both stay null until its first
     * call, which allocates them together.
     */
    public Rect srcBounds;
    public Rect dstBounds;
    /**
     * Starts as CanvasHolder.emptyCanvas and is replaced by callers. Every command draws on
     * whichever canvas is set at the time of the call.
     */
    public Canvas canvas = CanvasHolder.emptyCanvas;

    @Override
    public final void disableZ() {
        ViewUtils.setZEnabled(this.canvas, false);
    }

    @Override
    public final void enableZ() {
        ViewUtils.setZEnabled(this.canvas, true);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void saveLayer(RectData bounds, PaintSpec paint) {
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.paint, 31);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void transform(float[] matrix) {
        // An identity matrix leaves the canvas unchanged, so the Matrix allocation and the concat
        // are skipped.
        if (!Coroutines2.isIdentityMatrix(matrix)) {
            Matrix androidMatrix = new Matrix();
            ArrayBinarySearch.setValues(androidMatrix, matrix);
            this.canvas.concat(androidMatrix);
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp 0 maps to DIFFERENCE, which cuts the rectangle out. Any other value intersects
        // the clip with the rectangle.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void clipPath(PathWrapper path) {
        // A null path fails this instanceof test, so it throws UnsupportedOperationException
        // rather than reaching the canvas.
        if (path instanceof PathWrapper) {
            this.canvas.clipPath(path.path, Region.Op.INTERSECT);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawLine(long p1, long p2, PaintSpec paint) {
        // Each point holds x's float bits in the high 32 bits and y's in the low 32 bits. For
        // example, (floatBits(1.0f) << 32) | floatBits(2.0f) is the point (1, 2).
        this.canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 4294967295L)), Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 4294967295L)), paint.paint);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintSpec paint) {
        // Unlike the other shape draws, which read paint.paint directly, this one gets its paint
        // through Coroutines2.toAndroidPaint.
        this.canvas.drawRect(left, top, right, bottom, Coroutines2.toAndroidPaint(paint));
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintSpec paint) {
        // useCenter is false, so only the curved edge is drawn, with no lines to the oval's
        // center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.paint);
    }

    @Override
    public final void drawCircle(float radius, long center, PaintSpec paint) {
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, paint.paint);
    }

    @Override
    public final void drawImage(ImageBitmap image, PaintSpec paint) {
        // The bitmap is drawn at the origin, because intBitsToFloat(0) is 0.0f.
        this.canvas.drawBitmap(BitmapConverter.toBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), paint.paint);
    }

    @Override
    public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, PaintSpec paint) {
        if (this.srcBounds == null) {
            this.srcBounds = new Rect(0, 0, 0, 0);
            this.dstBounds = new Rect(0, 0, 0, 0);
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = BitmapConverter.toBitmap(image);
        Rect rect = this.srcBounds;
        rect.getClass();
        // The offset and size are packed as ints. right and bottom first take the width and
        // height, then have left and top added so they become edges. For example, offset (10, 20)
        // with size (30, 40) gives Rect(10, 20, 40, 60).
        rect.left = (int) (srcOffset >> 32);
        rect.top = (int) (srcOffset & 4294967295L);
        rect.right = (int) (srcSize >> 32);
        rect.bottom = (int) (srcSize & 4294967295L);
        rect.right += rect.left;
        rect.bottom += rect.top;
        Rect rect2 = this.dstBounds;
        rect2.getClass();
        // The destination always starts at (0, 0) and spans dstSize, so the source region is
        // scaled into that box at the canvas origin.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, paint.paint);
    }

    @Override
    public final void drawPath(PathWrapper path, PaintSpec paint) {
        if (path instanceof PathWrapper) {
            this.canvas.drawPath(path.path, Coroutines2.toAndroidPaint(paint));
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }
}
