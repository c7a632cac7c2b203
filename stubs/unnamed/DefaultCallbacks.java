// Stand-in for the app's shared no-op callbacks (a decompiled singleton of default lambdas): STATE ignores the membership state it is given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultCallbacks {
    public static final Function1<Object, Unit> STATE = state -> Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}
