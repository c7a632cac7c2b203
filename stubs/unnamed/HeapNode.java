// Stand-in for kotlinx.coroutines' ThreadSafeHeapNode, renamed: an element of a BinaryHeap that keeps its slot and its heap.
package unnamed;

public abstract class HeapNode implements Comparable<HeapNode> {
    /** The node's slot in its heap's array; -1 while it is in no heap. */
    public int index = -1;

    /** The ordering key of a heap that orders its nodes by a long (smaller first). */
    public long key;

    private TaskHeap heap;

    /** Records the heap the node was offered to, or null once it is removed. */
    public void setHeap(TaskHeap heap) {
        this.heap = heap;
    }
}
