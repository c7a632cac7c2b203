// Stand-in for Compose UI's Modifier companion (obfuscated name kept): a is the empty modifier, ModifierChain.EMPTY.
package unnamed;

public final class si2 {
    private si2() {}

    public static final ModifierChain a = ModifierChain.EMPTY;
}
