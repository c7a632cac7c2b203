// Stand-in for Compose UI graphics' Matrix.reset on its 16 values, renamed: makes the 4x4 matrix the identity.
package unnamed;

import java.util.Arrays;

public final class MatrixHelper {
    private MatrixHelper() {}

    public static void d(float[] m) {
        Arrays.fill(m, 0f);
        m[0] = 1f;
        m[5] = 1f;
        m[10] = 1f;
        m[15] = 1f;
    }
}
