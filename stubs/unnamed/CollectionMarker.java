// Stand-in for kotlin's KMappedMarker for read-only collections, renamed.
package unnamed;

public interface CollectionMarker {
}
