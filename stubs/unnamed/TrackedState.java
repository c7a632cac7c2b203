// Stand-in for Compose runtime's StateObject, renamed: a state whose reads and writes snapshots observe.
package unnamed;

public interface TrackedState {
}
