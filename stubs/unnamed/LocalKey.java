// Stand-in for Compose runtime's ProvidableCompositionLocal (kind 0 dynamic, 1 static; the stand-in treats both
// alike), renamed: a key whose value is provided above and read with Composer.consume, else its default.
package unnamed;

public final class LocalKey {
    private final ZeroArgFunction defaultFactory;
    public final byte kind;
    private Object defaultValue;
    private boolean computed;

    public LocalKey(ZeroArgFunction defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The default value, made once by the factory the key was built with. */
    public synchronized Object defaultValue() {
        if (!computed) {
            defaultValue = defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }

    /** provides(value) as ContentLambda2 names it. */
    public ProvidedValue a(Object value) {
        return provides(value);
    }
}
