// Stand-in for a Kotlin property reference to a state's value, renamed: a Kotlin function whose get() reads the value.
package unnamed;

public interface MutableValueState extends CallableDescriptor {
    Object get();
}
