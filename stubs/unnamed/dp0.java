// Stand-in for kotlinx.coroutines' DisposableHandle under R8's name: a() disposes, and kotlinx's dispose() hands on to it.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface dp0 extends DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
