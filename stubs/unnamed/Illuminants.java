// Stand-in for Compose UI graphics' Adaptation, renamed: chromaticAdaptation is the Bradford cone-response matrix
// that color conversions adapt between white points with.
package unnamed;

public final class Illuminants {
    public static final Illuminants chromaticAdaptation = new Illuminants(new float[] {
        0.8951f, -0.7502f, 0.0389f,
        0.2664f, 1.7135f, -0.0685f,
        -0.1614f, 0.0367f, 1.0296f
    });

    /** Column-major 3x3. */
    public final float[] matrix;

    private Illuminants(float[] matrix) {
        this.matrix = matrix;
    }
}
