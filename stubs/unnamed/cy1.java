// Stand-in for Compose foundation's LazyListState (obfuscated name): the state of a lazy list; o is its item animator.
package unnamed;

public final class cy1 {
    public final qw1 o = new qw1();

    /** The index of the first item the list shows (a state; the plain renderer lays out every item). */
    public final MutableStateHolder firstVisibleItemIndex = StateFactory.mutableStateOf(0);

    /** scrollToItem(index) with its continuation: the list shows from index on; it does not suspend. */
    public static Object scrollToItem(cy1 state, int index, kotlin.coroutines.Continuation<?> continuation) {
        state.firstVisibleItemIndex.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
