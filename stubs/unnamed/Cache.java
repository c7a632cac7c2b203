// Stand-in for the pool that a Compose UI layer state keeps (LayerState.pool), renamed: reusable values by key.
package unnamed;

public final class Cache {
    public final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();
}
