// Stand-in for a grab-bag of kotlin helpers under this name (shared helper; each member stands alone).
package unnamed;

public final class Extras {
    private Extras() {
    }

    /** lazyOf(value): a Lazy that already holds value. */
    public static LazyValue lazyOf(Object value) {
        return new LazyValue(() -> value);
    }

    /** Guava's ImmutableList.sortedCopyOf(comparator, elements): a fixed copy, stably sorted; null elements are refused. */
    public static xj3 sortedCopyOf(java.util.Comparator comparator, Iterable elements) {
        Object[] array = com.google.common.collect.Iterables.toArray(elements, Object.class);
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        java.util.Arrays.sort(array, comparator);
        return new xj3(array);
    }

    /** The list iterator of Guava's empty ImmutableList. */
    public static final IndexedIterator emptyIterator = new IndexedIterator(xj3.EMPTY, 0);

    /** Guava's ImmutableList.builder(). */
    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }
}
