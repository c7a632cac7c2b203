// Stand-in for Compose foundation-layout's size modifier factories, renamed (each member stands alone).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {}

    /** modifier.size(size): exactly size dp wide and high, within the incoming constraints. */
    public static ModifierChain sized(ModifierChain modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }
}
