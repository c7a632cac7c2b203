// Stand-in for Compose UI graphics' Connector, renamed: converts packed colors from a source to a destination color
// space (through the platform's connector; RGB-to-RGB conversions are the first commit's ColorSpaceAdapter).
package unnamed;

public class ColorTransform {
    public final q60 destination;
    public final q60 source;
    public final q60 transformDestination;
    public final float[] transform;

    public ColorTransform(q60 destination, q60 source, q60 transformDestination, float[] transform) {
        this.destination = destination;
        this.source = source;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    /** The color (in source) in the destination space. */
    public long convertColor(long color) {
        float[] values = android.graphics.ColorSpace.connect(source.platform, destination.platform)
                .transform(Color.g(color), Color.f(color), Color.d(color));
        return pa2.i(values[0], values[1], values[2], Color.c(color), destination);
    }
}
