// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl state, renamed: the saved states by key and
// the live registries by key.
package unnamed;

import java.util.Map;

public final class CacheHolder {
    public final Map map;
    public final KeyMapper keyMapper;

    public CacheHolder(Map map, KeyMapper keyMapper) {
        this.map = map;
        this.keyMapper = keyMapper;
    }
}
