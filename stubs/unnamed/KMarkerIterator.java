// Stand-in for kotlin's KMappedMarker on iterators and lists, renamed.
package unnamed;

public interface KMarkerIterator {
}
