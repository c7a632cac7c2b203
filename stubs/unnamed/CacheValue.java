// Stand-in for Compose runtime-saveable's SaveableStateRegistry, renamed: snapshot() is performSave().
package unnamed;

import java.util.Map;

public interface CacheValue {
    Map snapshot();
}
