// Stand-in for kotlinx.collections.immutable's Links (persistent ordered set), renamed: an element's previous (a) and
// next (b) elements in insertion order; END_OF_CHAIN marks a side with none.
package unnamed;

public final class OrderedLinks {
    /** kotlinx.collections.immutable's EndOfChain. */
    public static final Object END_OF_CHAIN = new Object();

    public final Object a;
    public final Object b;

    public OrderedLinks(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
