// Stand-in for Compose UI graphics' Fill draw style, renamed: the shape is filled.
package unnamed;

public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {}

    /** INSTANCE as ComposeUtils2 names it. */
    public static final Fill instance = INSTANCE;
}
