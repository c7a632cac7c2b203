// Stand-in for an R8-merged bundle of kotlin bound function references (FunctionReferenceImpl), chosen by kind:
// kind 3 is IdGenerator::randomRequestId, the HTTP timing logger's request-id supplier.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements ZeroArgFunction {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return ((IdGenerator) getBoundReceiver()).randomRequestId();
        }
        throw new IllegalStateException("no function reference of kind " + kind);
    }
}
