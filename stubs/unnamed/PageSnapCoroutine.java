// Stand-in for the suspend lambda that page keys launch (PageSnapCoroutine.kt's pageSnapCoroutine, not in the build), renamed: scrolls the controller by page pages.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PageSnapCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    private final PagerController controller;
    private final int page;

    public PageSnapCoroutine(PagerController controller, int page, Continuation<?> completion, byte kind) {
        this.controller = controller;
        this.page = page;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        controller.scrollPages(page);
        return Unit.INSTANCE;
    }
}
