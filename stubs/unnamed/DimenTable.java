// Stand-in for Compose UI's vector defaults, renamed (shared helper; each member stands alone).
package unnamed;

public final class DimenTable {
    private DimenTable() {}

    /** The default path fill type, PathFillType.NonZero. */
    public static final int DEFAULT = 0;
}
