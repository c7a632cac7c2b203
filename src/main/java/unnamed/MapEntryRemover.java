/*
 * Deferred cache cleanup for one key. run writes the value's current snapshot into the cache map,
 * or removes the key when the snapshot is empty.
 */
package unnamed;

import java.util.Map;

public final class MapEntryRemover implements Action {
    public final CacheHolder cache;
    public final Object key;
    public final CacheValue value;

    public MapEntryRemover(CacheHolder cacheHolder, Object obj, CacheValue cacheValue) {
        this.cache = cacheHolder;
        this.key = obj;
        this.value = cacheValue;
    }

    @Override // unnamed.Action
    public final void run() {
        CacheHolder cacheHolder = this.cache;
        KeyMapper keyMapper = cacheHolder.keyMapper;
        Object obj = this.key;
        Object objLookup = keyMapper.lookup(obj);
        CacheValue cacheValue = this.value;
        // Acts only if the key still maps to this exact value instance; if the entry was replaced
        // in the meantime, the newer entry is left untouched.
        if (objLookup == cacheValue) {
            Map map = cacheHolder.map;
            Map mapSnapshot = cacheValue.snapshot();
            if (mapSnapshot.isEmpty()) {
                map.remove(obj);
            } else {
                map.put(obj, mapSnapshot);
            }
        }
    }
}
