// Stand-in for kotlinx.coroutines' DelayedTaskQueue, renamed: the concrete BinaryHeap that its nodes record as their heap.
package unnamed;

public final class TaskHeap extends BinaryHeap {
}
