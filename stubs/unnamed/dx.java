// Stand-in for Compose foundation-layout's BoxWithConstraintsScope (obfuscated name kept): the largest width (a) and height (b) in dp that the box's content may take.
package unnamed;

public final class dx {
    private final float maxWidth;
    private final float maxHeight;

    public dx(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** maxWidth (dp). */
    public float a() {
        return maxWidth;
    }

    /** maxHeight (dp). */
    public float b() {
        return maxHeight;
    }
}
