// Stand-in for the membership manager's state-callback slot (a decompiled function object with a kind): the callback it hands a state to.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback {
    public final Function1<Object, Unit> callback;
    public final int kind;

    public StateCallback(Function1<Object, Unit> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
