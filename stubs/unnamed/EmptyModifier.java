// Stand-in for Compose UI's Modifier companion (the empty modifier) under another renamed name: ModifierChain.EMPTY.
package unnamed;

public final class EmptyModifier {
    private EmptyModifier() {}

    public static final ModifierChain INSTANCE = ModifierChain.EMPTY;
}
