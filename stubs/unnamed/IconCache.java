// Stand-in for the cached built-in material icons (Icons.Rounded.*), renamed: pauseIcon (Rounded.Pause) is built and stored by its caller; playIcon() builds Rounded.PlayArrow once.
package unnamed;

public final class IconCache {
    private IconCache() {
    }

    public static VectorIcon pauseIcon;
    private static VectorIcon playIcon;

    /** Icons.Rounded.PlayArrow: a rounded triangle pointing right, x 8 to 17.7, y 5.8 to 18.2, on a 24 by 24 viewport. */
    public static synchronized VectorIcon playIcon() {
        if (playIcon == null) {
            PathPainter builder = new PathPainter("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(8.0F, 6.82F);
            path.verticalLineToRelative(10.36F);
            path.curveToRelative(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F);
            path.lineToRelative(8.14F, -5.18F);
            path.curveToRelative(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F);
            path.lineTo(9.54F, 5.98F);
            path.curveToRelative(-0.67F, -0.43F, -1.54F, 0.05F, -1.54F, 0.84F);
            path.close();
            PathPainter.addPath(builder, path.nodes, new PaintStyle(Color.b), null, 1.0F, 0, 2, 1.0F);
            playIcon = builder.build();
        }
        return playIcon;
    }
}
