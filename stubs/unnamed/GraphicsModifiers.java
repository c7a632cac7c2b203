// Stand-in for Compose UI's Modifier.graphicsLayer(block) as MainScreenKt names it, renamed: hands on to ArrayBinarySearch.clip (layers change only drawing; the stand-ins draw nothing).
package unnamed;

public final class GraphicsModifiers {
    private GraphicsModifiers() {}

    public static ModifierChain graphicsLayer(ModifierChain modifier, OneArgFunction block) {
        return ArrayBinarySearch.clip(modifier, block);
    }
}
