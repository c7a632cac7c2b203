/*
 * Lookup table from StateKind ordinal to switch case number: ordinal 0 maps to 1, ordinal 1 to 2,
 * and any other ordinal to 0.
 */
package unnamed;

public abstract class StateKindMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
