// Stand-in for a marker interface of the lazily made state holder (LazyStateHolder), renamed; it declares no member that is called.
package unnamed;

public interface Disposable {
}
