// Stand-in for Compose UI graphics' Rgb color space, renamed: its white point, RGB-to-XYZ transform and inverse,
// and the transfer functions to and from linear values, from the platform's ColorSpace.Rgb.
package unnamed;

public final class ColorSpec extends q60 {
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;
    public final TransferFunction toLinear;
    public final TransferFunction fromLinear;

    public ColorSpec(String name, int id, android.graphics.ColorSpace.Rgb rgb) {
        super(name, id, rgb);
        float[] white = rgb.getWhitePoint();
        whitePoint = new WhitePoint(white[0], white[1]);
        transform = rgb.getTransform();
        inverseTransform = rgb.getInverseTransform();
        toLinear = rgb.getEotf()::applyAsDouble;
        fromLinear = rgb.getOetf()::applyAsDouble;
    }
}
