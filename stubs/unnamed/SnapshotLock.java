// Stand-in for Compose runtime's snapshot lock object, renamed: the monitor guarding the global snapshot's observers.
package unnamed;

public final class SnapshotLock {
}
