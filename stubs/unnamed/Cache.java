// Stand-in for the pool that a Compose UI layer state keeps (LayerState.pool), renamed; its callers use no member yet.
package unnamed;

public final class Cache {
}
