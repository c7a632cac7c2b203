// Stand-in for Compose foundation-layout's SizeKt (obfuscated name kept; shared holder, each member stands alone): j is Modifier.size(dp).
package unnamed;

public final class e04 {
    private e04() {}

    public static ModifierChain j(ModifierChain modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static ModifierChain d(ModifierChain modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }


    public static ModifierChain e(ModifierChain modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** FillWholeMaxWidth: the fillMaxWidth(1f) element. */
    public static final g31 a = new g31(WeightProvider.Horizontal, 1f);

    /** Modifier.size(width, height). */
    public static ModifierChain k(ModifierChain modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    /** Modifier.width(width). */
    public static ModifierChain m(ModifierChain modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static ModifierChain b(ModifierChain modifier, float fraction) {
        return modifier.then(new WeightedNodeElement(WeightProvider.Vertical, fraction));
    }
}
