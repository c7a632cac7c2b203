// Stand-in for a grab-bag of kotlin helpers under this name (shared helper; each member stands alone).
package unnamed;

public final class Extras {
    private Extras() {
    }

    /** lazyOf(value): a Lazy that already holds value. */
    public static LazyValue lazyOf(Object value) {
        return new LazyValue(() -> value);
    }
}
