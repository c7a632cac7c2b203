/*
 * Fills a table indexed by ModeKind ordinal with case numbers: index 0 gets 1, index 2 gets 2,
 * index 1 gets 3, and any other stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ModeKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
