// Stand-in for kotlin's KMappedMarker (read-only collection/iterator marker), renamed; it is the real kotlin.jvm.internal.markers.KMappedMarker.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface KMarkerIterator extends KMappedMarker {
}
