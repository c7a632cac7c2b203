/*
 * A two-argument suspend lambda whose kind byte selects one body for every stage. invoke builds a
 * fresh copy bound to the caller's continuation through create and runs it at once with Unit.
 * create copies the three captured objects into the new instance. For kinds 0 and 2 it also stores
 * the incoming scope in scopeOrContext, while kind 1 keeps its Context there. The meaning and type
 * of first, second and third depend on kind, so the casts in create and invokeSuspend must stay in
 * step with the constructor that built the instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.xingyuan.xingmucast.R;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body shared by three variants: launching two child coroutines,
 * reporting the feedback upload result, and opening the log export chooser.
 */
public final class FeedbackCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    // Selects which of the variants this instance runs
    public final byte kind;
    /**
     * Holds the CoroutineScope handed to create for kind 0 and for the default kind. For kind 1 it
     * holds the Context, which is set by the constructor and never replaced.
     */
    public Object scopeOrContext;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind 1 constructor. It stores the context directly, because the body needs it and never
     * uses the scope.
     */
    public FeedbackCoroutine(Context context, FeedbackViewModel feedbackViewModel, MutableValue state, MutableValue incidentId, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.scopeOrContext = context;
        this.first = feedbackViewModel;
        this.second = state;
        this.third = incidentId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All branches are identical. Each one passes the scope as create's second argument and
        // discards the returned value, answering Unit.
        switch (this.kind) {
            case 0:
                ((FeedbackCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((FeedbackCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((FeedbackCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0: {
                FeedbackCoroutine coroutine = new FeedbackCoroutine((LaunchHost) this.first, (CollectedSource) this.second, (ObservedSource) this.third, continuation, (byte) 0);
                coroutine.scopeOrContext = value;
                return coroutine;
            }
            case 1:
                // The incoming value is ignored here, so a kind 1 instance never sees its scope.
                return new FeedbackCoroutine((Context) this.scopeOrContext, (FeedbackViewModel) this.first, (MutableValue) this.second, (MutableValue) this.third, continuation);
            default: {
                FeedbackCoroutine coroutine = new FeedbackCoroutine((Intent) this.first, (String) this.second, (Application) this.third, continuation, (byte) 2);
                coroutine.scopeOrContext = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // kotlin.ResultKt.throwOnFailure rethrows when the resume value is a failure, so
                // the body only runs after a successful resume.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrContext;
                LaunchHost host = (LaunchHost) this.first;
                // CoroutineStart.UNDISPATCHED runs each child in the current thread up to its
                // first suspension. Because both children share the scope, cancelling the scope
                // cancels both.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CollectCoroutine(host, (CollectedSource) this.second, null, (byte) 0));
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ObserveCoroutine(host, (ObservedSource) this.third, null, (byte) 11));
                return unit;
            }
            case 1: {
                Context context = (Context) this.scopeOrContext;
                ResultKt.throwOnFailure(obj);
                // Reads the current state once. Uploaded, NoLogs, Failed and RetryAfter each map
                // to a message, and any other state yields null, which means no toast and no state
                // change.
                FeedbackState feedbackState = (FeedbackState) ((MutableValue) this.second).getValue();
                String string;
                if (feedbackState instanceof FeedbackState.Uploaded) {
                    String incidentId = ((FeedbackState.Uploaded) feedbackState).incidentId;
                    ((MutableValue) this.third).setValue(incidentId);
                    if (incidentId != null) {
                        string = context.getString(R.string.feedback_uploaded_with_id, incidentId, context.getString(R.string.about_contact));
                    } else {
                        string = context.getString(R.string.feedback_uploaded);
                    }
                } else if (Intrinsics.areEqual(feedbackState, FeedbackState.NoLogs.INSTANCE)) {
                    string = context.getString(R.string.feedback_no_logs);
                } else if (Intrinsics.areEqual(feedbackState, FeedbackState.Failed.INSTANCE)) {
                    string = context.getString(R.string.feedback_failed);
                } else if (feedbackState instanceof FeedbackState.RetryAfter) {
                    // The seconds value is truncated to int for formatting. For example, 90
                    // seconds becomes 90 in the message.
                    string = context.getString(R.string.feedback_try_again_in, new Integer((int) ((FeedbackState.RetryAfter) feedbackState).seconds));
                } else {
                    string = null;
                }
                if (string != null) {
                    // A toast length of 1 is Toast.LENGTH_LONG. The state is reset to Idle only
                    // after a message was shown.
                    Toast.makeText(context, string, 1).show();
                    ((FeedbackViewModel) this.first)._state.updateState(null, FeedbackState.Idle.INSTANCE);
                }
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrContext;
                ResultKt.throwOnFailure(obj);
                // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting from an application context
                Intent createChooser = Intent.createChooser((Intent) this.first, (String) this.second).addFlags(268435456);
                Context context = (Application) this.third;
                // resolveActivity is checked before starting the chooser. If it returns null, the
                // code skips straight to the toast below.
                if (context.getPackageManager().resolveActivity(createChooser, 0) != null) {
                    Object result;
                    // Any Throwable from startActivity is captured as a Result failure instead of
                    // propagating. It leads to the same toast as having no target.
                    try {
                        context.startActivity(createChooser);
                        result = unit;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        return unit;
                    }
                }
                // Reached when no activity resolves or when starting the chooser failed.
                Toast.makeText(context, SaveErrorResultBuilder.getStringSafely(context, R.string.export_logs_no_target), 1).show();
                return unit;
            }
        }
    }

    /**
     * The general constructor, used by create for kinds 0 and 2. scopeOrContext stays null until
     * create assigns the scope.
     */
    public FeedbackCoroutine(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
