// Stand-in for the transform of a Compose draw scope, renamed: translate, rotate (degrees) and scale applied before what follows, on a platform Matrix.
package unnamed;

import android.graphics.Matrix;

public final class TransformMatrix {
    public final Matrix matrix = new Matrix();

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    public void rotate(float degrees) {
        matrix.preRotate(degrees);
    }

    public void scale(float sx, float sy) {
        matrix.preScale(sx, sy);
    }
}
