// Stand-in for kotlinx.coroutines' NotCompleted marker, renamed: a segment stored as a waiter's state has not completed.
package unnamed;

public interface SegmentState {
}
