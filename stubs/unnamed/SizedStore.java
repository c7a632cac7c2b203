// Stand-in for a store with a capacity that a StateHolder2 of kind 20 is built with (origin unidentified); no member is called yet.
package unnamed;

public final class SizedStore {
    public final int capacity;

    public SizedStore(int capacity) {
        this.capacity = capacity;
    }
}
