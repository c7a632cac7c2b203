// Stand-in for the suspend block that a tap on a ResolveTarget launches, renamed: it has the nearest ValueResolver
// resolve the tap's source (ResolveCallback) and ends when that returns.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResolveBlock extends m84 implements TwoArgFunction {
    public final ResolveTarget target;
    public final long offset;
    public final ValueResolver resolver;
    public final ResolveCallback callback;
    private int label;

    public ResolveBlock(ResolveTarget target, long offset, ValueResolver resolver, ResolveCallback callback, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.offset = offset;
        this.resolver = resolver;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ResolveBlock) k((Continuation) continuation, scope)).m(Unit.INSTANCE);
    }

    @Override
    public Continuation k(Continuation completion, Object value) {
        return new ResolveBlock(target, offset, resolver, callback, completion);
    }

    @Override
    public Object m(Object result) {
        ComposeUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = resolver.resolve(callback, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
