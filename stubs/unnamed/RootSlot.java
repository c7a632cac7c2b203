// Stand-in for Compose UI's UiApplier, renamed: applies a composition's nodes under the root layout node (the stand-in Composer's plain applier does the work).
package unnamed;

public final class RootSlot {
    public final LayoutNode2 root;

    public RootSlot(LayoutNode2 root) {
        this.root = root;
    }
}
