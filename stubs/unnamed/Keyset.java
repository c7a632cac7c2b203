// Stand-in for Tink's Keyset message, renamed: its keys, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Keyset {
    private final ArrayList<KeysetKey> keys = new ArrayList<>();

    public void addKey(KeysetKey key) {
        keys.add(key);
    }

    public List<KeysetKey> getKeyList() {
        return keys;
    }
}
