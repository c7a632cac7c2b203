// Stand-in for kotlin's Function marker interface, renamed; it is the real kotlin.Function, so every CallableDescriptor is a Kotlin function.
package unnamed;

public interface CallableDescriptor extends kotlin.Function {
// Stand-in for kotlin's Function marker interface, renamed; the code's function interfaces extend it.
package unnamed;

public interface CallableDescriptor {
}
