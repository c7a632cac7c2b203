// Stand-in for kotlinx.coroutines' ChildHandle under R8's name: c(cause) is childCancelled, which kotlinx's name hands on to.
package unnamed;

import kotlinx.coroutines.ChildHandle;

public interface b40 extends dp0, ChildHandle {
    /** Tells the parent that the child was cancelled with cause; true when the parent handles it. */
    boolean c(Throwable cause);

    @Override
    default boolean childCancelled(Throwable cause) {
        return c(cause);
    }
}
