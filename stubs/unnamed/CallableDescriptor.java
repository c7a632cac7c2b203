// Stand-in for kotlin's Function marker interface, renamed; the code's function interfaces extend it.
package unnamed;

public interface CallableDescriptor {
}
