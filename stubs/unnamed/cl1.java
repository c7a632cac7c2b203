// Stand-in for Compose foundation's SelectionAdjustment holder (obfuscated name): M is the adjustment a drag start uses (by word).
package unnamed;

public final class cl1 {
    private cl1() {}

    public static final Object M = new Object();
}
