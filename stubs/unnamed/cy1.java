// Stand-in for Compose foundation's LazyListState (obfuscated name): the state of a lazy list; o is its item animator.
package unnamed;

public final class cy1 {
    public final qw1 o = new qw1();
}
