/*
 * Holds one shared LazyValue that Extras.lazyOf builds around a new Registrar.
 */
package unnamed;

public interface SharedDefaults {
    public static final LazyValue instance = Extras.lazyOf(new Registrar(0));

}
