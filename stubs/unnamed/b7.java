// Stand-in for the scroll-by-key handler of a lazy list (obfuscated name): the stand-in lazy list (p90.b) composes every item at once, so there is nothing to scroll and every key passes (false).
package unnamed;

public final class b7 implements u91 {
    public final cy1 listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float scrollOffset;

    public b7(cy1 listState, kotlinx.coroutines.CoroutineScope scope, float scrollOffset) {
        this.listState = listState;
        this.scope = scope;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public Object invoke(Object event) {
        return Boolean.FALSE;
    }
}
