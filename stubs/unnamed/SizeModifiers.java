// Stand-in for Compose foundation-layout's size modifier factories, renamed (each member stands alone).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {}

    /** modifier.size(size): exactly size dp wide and high, within the incoming constraints. */
    public static ModifierChain sized(ModifierChain modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** modifier.size(size) as the app's screens name it: exactly size dp wide and high. */
    public static ModifierChain size(ModifierChain modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** modifier.width(width): exactly width dp wide, the height left to the incoming constraints. */
    public static ModifierChain width(ModifierChain modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** modifier.height(height): exactly height dp high, the width left to the incoming constraints. */
    public static ModifierChain height(ModifierChain modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** modifier.widthIn(min, max) with Kotlin's default mask (bit 1: min, bit 2: max left unspecified). */
    public static ModifierChain widthIn(ModifierChain modifier, float min, float max, int defaults) {
        float lower = (defaults & 1) != 0 ? Float.NaN : min;
        float upper = (defaults & 2) != 0 ? Float.NaN : max;
        return modifier.then(new SizeElement(lower, Float.NaN, upper, Float.NaN, true));
    }
    /** modifier.fillMaxWidth(fraction): as wide as fraction of the incoming maximum width. */
    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new WeightedNodeElement(WeightProvider.Horizontal, fraction));
    }

    /** Modifier.fillMaxSize()'s element (FillWholeMaxSize): the whole incoming maximum width and height. */
    public static final WeightedNodeElement FILL_MAX_SIZE = new WeightedNodeElement(WeightProvider.Both, 1f);

    /** modifier.size(width, height): exactly width dp wide and height dp high, within the incoming constraints. */
    public static ModifierChain size(ModifierChain modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** modifier.heightIn(min, max) with Kotlin's default mask (bit 1: min, bit 2: max left unspecified). */
    public static ModifierChain heightIn(ModifierChain modifier, float min, float max, int defaults) {
        float lower = (defaults & 1) != 0 ? Float.NaN : min;
        float upper = (defaults & 2) != 0 ? Float.NaN : max;
        return modifier.then(new SizeElement(Float.NaN, lower, Float.NaN, upper, true));
    }

    /** modifier.fillMaxSize(). */
    public static ModifierChain fillMaxSize(ModifierChain modifier) {
        return modifier.then(FILL_MAX_SIZE);
    }

    /** Modifier.fillMaxSize(fraction). */
    public static ModifierChain fillMaxSize(ModifierChain modifier, float fraction) {
        return modifier.then(new WeightedNodeElement(WeightProvider.Both, fraction));
    }


    /** The holder's object, which the decompiled layout code touches (getClass()) before each node. */
    public static final SizeModifiers INSTANCE = new SizeModifiers();

    /** fillMaxWidth(fraction) as CastStatusContent names it. */
    public static ModifierChain fillWidth(ModifierChain modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }
}
