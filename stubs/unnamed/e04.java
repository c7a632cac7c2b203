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
}
