// Stand-in for Compose runtime's Composer.Empty, renamed: what rememberedValue() gives for a slot never written.
package unnamed;

public final class ComposerEmpty extends EmptyValue {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }

    /** EMPTY under the name the redeem screen reads. */
    public static final ComposerEmpty empty = EMPTY;
}
