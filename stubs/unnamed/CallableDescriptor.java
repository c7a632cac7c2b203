// Stand-in for kotlin's Function marker interface, renamed; it is the real kotlin.Function, so every CallableDescriptor is a Kotlin function.
package unnamed;

public interface CallableDescriptor extends kotlin.Function {
}
