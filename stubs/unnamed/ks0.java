// Stand-in for Compose foundation's DragInteraction.Stop under R8's name: a() is the start it ends.
package unnamed;

public final class ks0 implements ProviderHolderContract {
    private final js0 start;

    public ks0(js0 start) {
        this.start = start;
    }

    public js0 a() {
        return start;
    }

    /** The start it ends (value in Kotlin callers). */
    public js0 getValue() {
        return start;
    }
}
