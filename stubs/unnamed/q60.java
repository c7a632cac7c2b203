// Stand-in for Compose UI graphics' ColorSpace (obfuscated name): a named color space with its id (the low 6 bits of
// a packed Color), backed by the platform's android.graphics.ColorSpace of the same definition.
package unnamed;

public class q60 {
    /** The name. */
    public final String a;
    /** The id. */
    public final int c;
    public final android.graphics.ColorSpace platform;

    public q60(String name, int id, android.graphics.ColorSpace platform) {
        this.a = name;
        this.c = id;
        this.platform = platform;
    }

    public int getComponentCount() {
        return platform.getComponentCount();
    }

    public float getMinValue(int component) {
        return platform.getMinValue(component);
    }

    public float getMaxValue(int component) {
        return platform.getMaxValue(component);
    }

    /** Whether this is sRGB, whose colors pack as 8-bit ARGB. */
    public boolean isSrgb() {
        return c == 0;
    }

    @Override
    public String toString() {
        return a + " (id=" + c + ", model=" + platform.getModel() + ")";
    }
}
