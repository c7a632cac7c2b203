// Stand-in for kotlinx.coroutines' DisposableHandle under a renamed name: any DisposeHandle is a kotlinx DisposableHandle.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface DisposeHandle extends DisposableHandle {
}
