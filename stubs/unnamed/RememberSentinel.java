// Stand-in for Compose runtime's Composer.Empty marker under another renamed name: ComposerEmpty.EMPTY.
package unnamed;

public final class RememberSentinel {
    private RememberSentinel() {}

    public static final Object EMPTY = ComposerEmpty.EMPTY;
}
