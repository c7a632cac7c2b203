// Stand-in for a renamed grab-bag of Compose helpers under this obfuscated name (shared helper; each member stands alone).
package unnamed;

public final class y53 {
    private y53() {
    }

    private static VectorIcon speed;

    /**
     * Icons.Rounded.Speed, built once: a 24 dp image under that name. Its path data is not in the first commit, and the
     * stand-ins draw nothing, so it has no paths.
     */
    public static synchronized VectorIcon u() {
        if (speed == null) {
            speed = new PathPainter("Rounded.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return speed;
    }

    private static VectorIcon level;

    /** The icon of the player's level action, built once; its name and path data are not in the first commit, so it has no paths. */
    public static synchronized VectorIcon w() {
        if (level == null) {
            level = new PathPainter("Rounded.Level", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return level;
    }
}
