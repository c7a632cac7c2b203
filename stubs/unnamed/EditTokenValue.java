// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet, renamed: the first (a) and last (b) elements and
// the map of each element to its OrderedLinks (c); EMPTY has neither end.
package unnamed;

public final class EditTokenValue {
    public static final EditTokenValue EMPTY = new EditTokenValue(OrderedLinks.END_OF_CHAIN, OrderedLinks.END_OF_CHAIN, MapRoot.EMPTY);

    public final Object a;
    public final Object b;
    public final MapRoot c;

    public EditTokenValue(Object first, Object last, MapRoot links) {
        this.a = first;
        this.b = last;
        this.c = links;
    }
}
