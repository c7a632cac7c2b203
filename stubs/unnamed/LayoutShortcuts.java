// Stand-in for a compiled branch opening, as ConnectScreenKt names it, renamed: starts the branch's replace group (its caller ends it) and places a Spacer of the given height first.
package unnamed;

public final class LayoutShortcuts {
    private LayoutShortcuts() {}

    public static void spacedGroup(float height, int key, Composer composer, Composer sameComposer, ModifierChain modifier) {
        composer.startReplaceGroup(key);
        BlankSpace.place(composer, SizeModifiers.height(modifier, height));
    }
}
