// Stand-in for Tink's PrimitiveWrapper, renamed: the input primitive class a wrapper is registered for.
package unnamed;

public interface RegisteredWrapper {
    Class inputClass();
}
