/*
 * Holds static lookup tables, indexed by the ordinals of BinaryMode and TernaryMode, that give the
 * listed constants 1-based case numbers. Each array is sized from values(), so an ordinal without
 * an entry reads as 0.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] binaryMapping = new int[BinaryMode.values().length];
        try {
            binaryMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = binaryMapping;
        int[] ternaryMapping = new int[TernaryMode.values().length];
        try {
            ternaryMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ternaryMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ternaryMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = ternaryMapping;
    }
}
