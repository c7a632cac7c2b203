// Stand-in for kotlinx.coroutines' ChildCancelledException under R8's name: the cancellation a scoped flow gives a superseded child.
package unnamed;

import java.util.concurrent.CancellationException;

public final class z30 extends CancellationException {
    public z30(String message) {
        super(message);
    }
}
