// Stand-in for Compose UI graphics' path precondition helper, renamed: an invalid shape is an illegal state.
package unnamed;

public final class PathFactory {
    private PathFactory() {}

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }

    /** Path(): a new empty path (an Android path underneath). */
    public static PathWrapper create() {
        return new PathWrapper(new android.graphics.Path());
    }

    /** Path() as SwitchUi names it. */
    public static PathWrapper a() {
        return create();
    }
}
