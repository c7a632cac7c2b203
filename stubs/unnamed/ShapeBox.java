// Stand-in for Compose foundation-layout's Box(modifier) with no content, renamed: an empty layout node (BlankSpace.place).
package unnamed;

public final class ShapeBox {
    private ShapeBox() {}

    public static void draw(ModifierChain modifier, Composer composer, int changed) {
        BlankSpace.place(composer, modifier);
    }
}
