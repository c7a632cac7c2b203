// Stand-in for Compose UI graphics' SolidColor brush, renamed: one packed colour to fill or stroke with.
package unnamed;

public final class PaintStyle {
    public final long value;

    public PaintStyle(long value) {
        this.value = value;
    }
}
