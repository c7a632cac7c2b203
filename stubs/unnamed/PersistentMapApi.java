// Stand-in for kotlinx.collections.immutable's PersistentMap.Builder marker, renamed.
package unnamed;

public interface PersistentMapApi {
}
