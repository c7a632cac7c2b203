/*
 * Array-backed binary min-heap of HeapNode ordered by compareTo, where each node records its own
 * slot in index so it can be removed from the middle. The size lives in a volatile field that is
 * read and written through Unsafe. Each node is linked to its heap on insert and unlinked on
 * removal.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {

    // Field offset of _size$volatile, used for volatile access through Unsafe
    public static final long SIZE_OFFSET;
    private volatile int _size$volatile;

    public HeapNode[] items;

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] nodes = this.items;
        // Size is lowered first, so this.size() below is the slot of the last element, which is
        // swapped into i before re-sifting.
        int size = this.size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size);
        // When i is the last slot nothing moves: with size 3, removeAt(2) makes size 2 and returns
        // nodes[2] directly.
        if (i < this.size()) {
           this.swap(i, this.size());
           int j = (i - 1) / 2;
           // A moved element smaller than its parent sifts up; otherwise the loop below sifts it
           // down toward the smaller child.
           if (i > 0 && nodes[i].compareTo(nodes[j]) < 0) {
              this.swap(i, j);
              this.siftUp(j);
           } else {
              while(true) {
                 int left = i * 2 + 1;
                 if (left >= this.size()) {
                    break;
                 }

                 HeapNode[] current = this.items;
                 int child = left;
                 int right = left + 1;
                 if (right < this.size() && current[right].compareTo(current[left]) < 0) {
                    child = right;
                 }

                 // Equal keys stop the descent, so ties are not swapped.
                 if (current[i].compareTo(current[child]) <= 0) {
                    break;
                 }

                 this.swap(i, child);
                 i = child;
              }
           }
        }

        HeapNode removed = nodes[this.size()];
        removed.setHeap(null);
        removed.index = -1;
        nodes[this.size()] = null;
        return removed;
    }

    public final void siftUp(int fromIndex) {
        int i = fromIndex;

        while(i > 0) {
        	HeapNode[] nodes = this.items;
        	int parent = (i - 1) / 2;

            if (nodes[parent].compareTo(nodes[i]) <= 0) {
               break;
            }

            this.swap(i, parent);
            i = parent;
        }

    }

    public final void offer(HeapNode node) {
    	// The cast requires the concrete heap to be a TaskHeap; any other subclass fails here with
    	// ClassCastException.
    	node.setHeap((TaskHeap) this);
    	HeapNode[] nodes = this.items;
    	if (nodes == null) {
    		// Capacity starts at 4 and doubles whenever the array is full: 4, 8, 16.
    		nodes = new HeapNode[4];
    		this.items = nodes;
    	} else if (this.size() >= nodes.length) {
    		nodes = Arrays.copyOf(nodes, this.size() * 2);
    		this.items = nodes;
    	}

    	int i = this.size();

    	UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, i + 1);
    	nodes[i] = node;
    	node.index = i;
    	this.siftUp(i);
    }

    public final void swap(int i, int j) {
    	HeapNode[] nodes = this.items;
    	HeapNode second = nodes[j];
    	HeapNode first = nodes[i];
    	nodes[i] = second;
    	nodes[j] = first;
    	second.index = i;
    	first.index = j;
    }

    static {
        try {
           SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable t) {
           // sneakyThrow rethrows the checked reflection exception unchanged without declaring it,
           // and the throw keyword lets SIZE_OFFSET count as definitely assigned.
           throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
