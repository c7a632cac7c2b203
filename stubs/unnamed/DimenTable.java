// Stand-in for Compose UI's vector default constants, renamed: DEFAULT is the default path fill type (NonZero).
package unnamed;

public final class DimenTable {
    public static final int DEFAULT = 0;

    private DimenTable() {}
}
