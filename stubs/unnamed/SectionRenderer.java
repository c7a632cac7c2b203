// Stand-in for the section composable of ComposeContentRenderer's kind 2, renamed. No first-commit file builds kind 2 or names this
// composable otherwise, so what it draws is unknown: composing it fails plainly rather than drawing something made up.
package unnamed;

public final class SectionRenderer {
    private SectionRenderer() {}

    public static void c(ZeroArgFunction action, ModifierChain modifier, ContentConfig config, ContentLayout layout, Composer composer, int changed) {
        throw new UnsupportedOperationException("the section composable of ComposeContentRenderer kind 2 is not in the build");
    }
}
