package unnamed;

/**
 * Maps {@link Mode} ordinals to the case numbers of a switch.
 */
public abstract class ModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by Mode.values().length. Ordinal 1 maps to case 1, 2 to 2 and 0 to 3; any other
        // ordinal stays 0.
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
