// Stand-in for kotlin's string-template concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class MiscUtils {
    private MiscUtils() {}

    /** The template "prefix$value$suffix". */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** kotlin's Float.coerceIn(min, max). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Compose's rememberSaveable(inputs, init): the value made by init, remembered while the inputs stay equal. The
     * stand-in host keeps no saved-instance state, so the value lives as long as the composition.
     */
    public static Object rememberSaveable(Object[] inputs, ZeroArgFunction init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
