// Stand-in for Compose foundation's draggable defaults, renamed: NONE, the velocity of a drag that stopped still (zero).
package unnamed;

public final class DragDefaults {
    private DragDefaults() {}

    public static final long NONE = 0L;
}
