// Stand-in for Compose UI geometry's Offset.times under the name BackgroundActionRunner uses: hands on to Offset2.
package unnamed;

public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static long scale(long offset, float factor) {
        return Offset2.times(offset, factor);
    }
}
