// Stand-in for a Compose layout helper under its obfuscated holder name: j opens a replace group and puts a spacer of the given height in it.
package unnamed;

public final class k43 {
    private k43() {}

    /** Starts the replace group `key` (the caller ends it) and composes Spacer(modifier.height(height)). */
    public static void j(float height, int key, Composer composer, Composer sameComposer, ModifierChain modifier) {
        composer.startReplaceGroup(key);
        BlankSpace.place(sameComposer, SizeModifiers.height(modifier, height));
    }
}
