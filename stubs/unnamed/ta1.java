// Stand-in for kotlin's FunctionReferenceImpl (obfuscated name); the real kotlin.jvm.internal class does the work.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class ta1 extends FunctionReferenceImpl {
    public ta1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
