// Stand-in for a merged file facade of helpers under this name, renamed (shared helper; each member stands alone).
package unnamed;

public final class DirectionResolver {
    private DirectionResolver() {
    }

    /**
     * Compose foundation's resolve2dDirection: where a point lies against a text from where it lies across and down;
     * above or below decides, and on the text's lines across decides.
     */
    public static Position resolve(Position x, Position y) {
        return y == Position.ON ? x : y;
    }
}
