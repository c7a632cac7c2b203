// Stand-in for Compose foundation-layout's Box(modifier) (no content) as ConnectScreenKt names it, renamed: hands on to BoxLayout.
package unnamed;

public final class EmptyBox {
    private EmptyBox() {}

    public static void show(ModifierChain modifier, Composer composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }
}
