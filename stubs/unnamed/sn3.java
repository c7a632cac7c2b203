// Stand-in for Compose foundation's RoundedCornerShape(dp) under its obfuscated holder name: b rounds all four corners by the same size.
package unnamed;

public final class sn3 {
    private sn3() {}

    public static RoundedShape b(float radius) {
        CornerSet.Corner corner = (shapeSize, density) -> density.toPx(radius);
        return new CornerSet(corner, corner, corner, corner);
    }
}
