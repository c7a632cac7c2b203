// Stand-in for a renamed pool of weakly held connection holders (the cancellation handler closes them all under lock).
package unnamed;

public final class ConnectionPool {
    public final Object lock = new Object();
    public boolean closed;
    public final Holders holders = new Holders();

    /** The holders' list as R8 left it: the items array and the count in use. */
    public static final class Holders {
        public Object[] items = new Object[16];
        public int size;

        public void add(WeakRef holder) {
            if (size == items.length) {
                items = java.util.Arrays.copyOf(items, size * 2);
            }
            items[size++] = holder;
        }

        public void clear() {
            java.util.Arrays.fill(items, 0, size, null);
            size = 0;
        }
    }
}
