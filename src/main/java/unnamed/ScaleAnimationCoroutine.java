/*
 * Two-argument suspend lambda that scrolls the given ScrollingScope by a fixed amount and stores
 * the amount actually scrolled in a shared FloatRef. invoke makes a fresh copy bound to the scope
 * through create and runs it at once with Unit. All copies write to the same FloatRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ScaleAnimationCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final Ref.FloatRef target;
    public final float amount;

    public Object scope;

    public ScaleAnimationCoroutine(Ref.FloatRef floatBox, float f, Continuation continuation) {
        super(2, continuation);
        this.target = floatBox;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollingScope scrollingScope = (ScrollingScope) obj;
        ScaleAnimationCoroutine coroutine = (ScaleAnimationCoroutine) create((Continuation) obj2, scrollingScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ScaleAnimationCoroutine coroutine = new ScaleAnimationCoroutine(this.target, this.amount, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any scrolling happens.
        ComposeUtils.throwOnFailure(obj);
        float scrolled = ((ScrollingScope) this.scope).scrollBy(this.amount);
        // Stores scrollBy's return value, which can be less than amount, so the caller can read
        // how far it moved.
        this.target.element = scrolled;
        return Unit.INSTANCE;
    }
}
