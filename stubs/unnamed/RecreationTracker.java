// Stand-in for AndroidX savedstate's Recreator.SavedStateProvider, renamed: the class names to make again when the
// owner is recreated, saved under "androidx.savedstate.Restarter" of the registry it registers with.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RecreationTracker implements StateProvider {
    public final LinkedHashSet<String> classes = new LinkedHashSet<>();

    public RecreationTracker(StateHolder2 registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    public void addClass(String className) {
        classes.add(className);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classes));
        return bundle;
    }
}
