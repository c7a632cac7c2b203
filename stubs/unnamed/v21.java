// Stand-in for a Compose string-resource helper under its obfuscated holder name: l reads a string inside its own replace group.
package unnamed;

public final class v21 {
    private v21() {}

    public static String l(Composer composer, int key, int id, Composer sameComposer, boolean node) {
        return MapUtil.stringResourceInGroup(composer, key, id, sameComposer, node);
    }
}
