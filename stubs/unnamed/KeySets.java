// Stand-in for a renamed holder whose static field compiled code reads only to load its class (the value is not used):
// an empty key set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class KeySets {
    private KeySets() {}

    public static final Set<Object> keys = Collections.emptySet();
}
