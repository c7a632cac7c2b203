// Stand-in for AndroidX savedstate's SavedStateRegistry.SavedStateProvider, renamed: gives the Bundle to save under its key.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
