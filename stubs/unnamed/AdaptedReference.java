// Stand-in for kotlin's AdaptedFunctionReference, renamed; equality, arity and owner come from the real kotlin.jvm.internal class.
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public class AdaptedReference extends AdaptedFunctionReference implements CallableDescriptor {
    public AdaptedReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public AdaptedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
