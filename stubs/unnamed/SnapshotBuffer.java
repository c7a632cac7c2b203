// Stand-in for Compose runtime's set of state objects that a snapshot modified, renamed.
package unnamed;

import java.util.LinkedHashSet;

public final class SnapshotBuffer extends LinkedHashSet<TrackedState> {
}
