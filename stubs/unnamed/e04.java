// Stand-in for Compose foundation-layout's size modifiers under their obfuscated holder name: e is Modifier.height.
package unnamed;

public final class e04 {
    private e04() {}

    public static ModifierChain e(ModifierChain modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
