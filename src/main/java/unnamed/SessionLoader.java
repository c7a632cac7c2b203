/*
 * Coroutine body that launches two concurrent child jobs in the scope it is given. One job is
 * built from the session, modifier and callbacks, the other observes the session with the player
 * config. invoke first makes a fresh copy through create, which stores the scope, then runs that
 * copy. The body returns the second job without waiting for either job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SessionLoader extends ContinuationImpl implements TwoArgFunction
{
    public SessionLoader(final PlayerSource session, final Modifier2 modifier2, final SessionCallbacks sessionCallbacks, final PlayerConfig playerConfig, final Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.session = session;
        this.modifier2 = modifier2;
        this.sessionCallbacks = sessionCallbacks;
        this.playerConfig = playerConfig;
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final CoroutineScope coroutineScope = (CoroutineScope)o;
        return ((SessionLoader)this.create((Continuation)continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final SessionLoader sessionLoader = new SessionLoader(this.session, this.modifier2, this.sessionCallbacks, this.playerConfig, continuation);
        // Stores the scope so that invokeSuspend can read it back.
        sessionLoader.L$0 = o;
        return sessionLoader;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resume value carries a failure.
        ComposeUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
        // The first Job is discarded, and both jobs then run independently in the scope.
        Coroutines2.launch(coroutineScope, null, new DrawStepAction(this.session, this.modifier2, this.sessionCallbacks, null, (byte)1), 3);
        return Coroutines2.launch(coroutineScope, null, new ObserveJob(this.session, this.playerConfig, null, (byte)0), 3);
    }

    public Object L$0;
    public final PlayerSource session;
    public final Modifier2 modifier2;
    public final SessionCallbacks sessionCallbacks;
    public final PlayerConfig playerConfig;
}
