// Stand-in for kotlin's Lambda base class (kotlin.jvm.internal.Lambda) under the name the decompiled callers use: a lambda of the given arity.
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
