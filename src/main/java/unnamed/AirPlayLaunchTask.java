/*
 * Runs one of five small coroutine bodies chosen by taskKind: deferred analytics start after a
 * consent check (0), device registration over HTTP (1), attaching a lifecycle observer (2),
 * analytics start for the activity (3), and a guarded callback (4). invoke receives the scope and
 * continuation, create copies this task into a fresh instance of the same kind bound to them, and
 * invokeSuspend runs the selected body straight through once. Only kind 1 gives its caller a
 * value; the others return Unit. Any throwable that escapes a body is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.util.Log;

import io.github.torlabex.airplay.AirPlayApp;
import io.github.torlabex.airplay.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * All five bodies live in one class. Any taskKind outside 0 to 3 runs the toggle body, and create
 * turns every such value into kind 4.
 */
public final class AirPlayLaunchTask extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Selects the body. It is fixed at construction and create copies it unchanged.
     */
    public final byte taskKind;

    /**
     * Per-kind input: the application object (0), the device fingerprint (1), the lifecycle
     * observer (2), the activity (3) or the callback to run (4).
     */
    public final Object argument;

    /**
     * Mutable so that create can attach the coroutine scope after construction for kinds 0, 2 and
     * 3. For kinds 1 and 4 it holds the entitlement manager or the toggle state given to the
     * four-argument constructor.
     */
    public Object receiver;

    /**
     * Used for kinds 1 and 4, whose receiver is known up front instead of being supplied as the
     * scope.
     */
    public AirPlayLaunchTask(Object receiver, Object argument, Continuation continuation, byte taskKind) {
        super(2, continuation);
        this.taskKind = taskKind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Used for kinds 0, 2 and 3. The receiver stays null until create fills it with the scope.
     */
    public AirPlayLaunchTask(Object argument, Continuation continuation, byte taskKind) {
        super(2, continuation);
        this.taskKind = taskKind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.taskKind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;

        // Each branch builds a fresh task bound to the given scope and continuation and runs it
        // with Unit as the resumed value. Only kind 1 hands back the body's result; the other
        // branches discard it and return Unit.
        switch (kind) {
            case 0:
                ((AirPlayLaunchTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((AirPlayLaunchTask) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                ((AirPlayLaunchTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((AirPlayLaunchTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((AirPlayLaunchTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation $completion, Object p0) {
        byte kind = this.taskKind;
        Object argument = this.argument;
        // Kinds 0, 2 and 3 take the new scope p0 as receiver. Kinds 1 and 4 ignore p0 and carry
        // over this task's receiver, so the task must have been built with the four-argument
        // constructor.
        switch (kind) {
            case 0: {
                AirPlayLaunchTask task = new AirPlayLaunchTask((AirPlayApp) argument, $completion, (byte) 0);
                task.receiver = p0;
                return task;
            }
            case 1: {
                AirPlayLaunchTask task = new AirPlayLaunchTask((EntitlementManager) this.receiver, (String) argument, $completion, (byte) 1);
                return task;
            }
            case 2: {
                AirPlayLaunchTask task = new AirPlayLaunchTask((LifecycleScopeImpl) argument, $completion, (byte) 2);
                task.receiver = p0;
                return task;
            }
            case 3: {
                AirPlayLaunchTask task = new AirPlayLaunchTask((MainActivity) argument, $completion, (byte) 3);
                task.receiver = p0;
                return task;
            }
            default: {
                AirPlayLaunchTask task = new AirPlayLaunchTask((ToggleState) this.receiver, (ZeroArgFunction) argument, $completion, (byte) 4);
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.taskKind;
            Unit unit = Unit.INSTANCE;
            Object arg = this.argument;
            RegisterCaller registerCaller;

            switch (kind) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SharedHelpers.throwOnFailure(result);
                    AirPlayApp airPlayApp = (AirPlayApp) arg;
                    try {
                        // Reads every stored preference first. Any error from that read is
                        // swallowed, so the consent check below still runs.
                        PreferenceStore.get(airPlayApp).getAll();
                    } catch (final Throwable ignored) {
                    }

                    int consentVersion = PrivacyConsent.currentVersion;
                    Object outcome;
                    try {
                        // Analytics starts only once the stored consent version is at least the
                        // current version. A missing key reads as 0.
                        if (PreferenceStore.get(airPlayApp).getInt("privacy_consent_version", 0) >= consentVersion) {
                            UmengAnalytics umengAnalytics = airPlayApp.umengAnalytics;
                            if (umengAnalytics == null) {
                                // If throwUninitialized returns, throw null raises a
                                // NullPointerException. Either way the missing field lands in the
                                // catch below and is only logged.
                                CoreUtils.throwUninitialized("umengAnalytics");
                                throw null;
                            }
                            umengAnalytics.initialize();
                        }
                        outcome = unit;
                    } catch (final Throwable error) {
                        outcome = ResultKt.createFailure(error);
                    }
                    Throwable failure = ResultOps.exceptionOrNull(outcome);
                    if (failure != null) {
                        // Logged at warning level only. The body still returns Unit, so a failed
                        // analytics start never fails the task.
                        Log.w("AirPlayApp", "deferred analytics init failed", failure);
                    }
                    return unit;
                }
                case 1: {
                    SharedHelpers.throwOnFailure(result);
                    // Registers the device fingerprint. The result is a RegistrationSucceeded on
                    // success, RegistrationRefused for a refusal, RegistrationUnreachable otherwise.
                    registerCaller = ((EntitlementManager) this.receiver).getHeartbeatClient();
                    String fingerprint = (String) arg;
                    registerCaller.getClass();
                    BillingApiClient billingApiClient = registerCaller.client;

                    EndpointSelector endpointSelector = billingApiClient.hostStore;
                    RequestBody.Companion mode = RequestBody.Companion;
                    // The request body is a single JSON object. For example, the fingerprint abc
                    // gives {"fingerprint":"abc"}, sent with the client's JSON media type.
                    String s = new JSONObject().put("fingerprint", fingerprint).toString();
                    s.getClass();
                    RequestBody body = mode.create(s, billingApiClient.jsonMediaType);
                    // The chosen host is reported back to endpointSelector on most paths below. It
                    // counts as a failure for an unusable URL or a non-retryable IO error, and as
                    // a success call once any HTTP answer arrives.
                    String selectHost = billingApiClient.selectHost();

                    HttpUrl url = billingApiClient.buildUrl(selectHost, "/v1/device/register");
                    Object obj3;
                    // A null URL marks the host failed and no request is sent.
                    if (url == null) {
                        endpointSelector.onEndpointFailure(selectHost);
                        obj3 = new RegistrationUnreachable("unusable base URL");
                    } else {
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.method("POST", body);
                        Request request = builder.build();
                        IOException failure;
                        try {
                            OkHttpClient httpClient = billingApiClient.httpClient;
                            // Blocking call that runs on whatever thread executes this coroutine.
                            Response answer = httpClient.newCall(request).execute();
                            try {
                                // The server time is read before the body, for both successful and
                                // refused answers.
                                billingApiClient.readServerTime(answer);

                                String responseText = answer.body().string();
                                if (responseText == null) {
                                    responseText = "";
                                }

                                // Any 2xx answer must carry deviceId and secret. A missing or
                                // mistyped field raises JSONException and is reported as
                                // unreachable, not as refused.
                                if (answer.isSuccessful()) {
                                    try {
                                        final JSONObject jSONObject = new JSONObject(responseText);
                                        final long deviceId = jSONObject.getLong("deviceId");
                                        final String secret = jSONObject.getString("secret");
                                        secret.getClass();

                                        obj3 = new RegistrationSucceeded(deviceId, secret);
                                    } catch (final JSONException e2) {
                                        obj3 = new RegistrationUnreachable("malformed success response");
                                    }
                                } else {
                                    // Non-2xx answers keep the HTTP code and the error text parsed
                                    // from the body. For example, a 403 becomes
                                    // RegistrationRefused(403, error).
                                    obj3 = new RegistrationRefused(answer.code(), BillingApiClient.parseError(answer.code(), responseText).error);
                                }
                                // Any received answer counts for the host, and isSuccessful tells
                                // the selector whether it was 2xx. A malformed 2xx body still
                                // reports true here.
                                endpointSelector.onEndpointSuccess(selectHost, answer.isSuccessful());
                            } catch (final Throwable error) {
                                // Closes the response, keeping the original error as the cause.
                                CloseableKt.closeFinally(answer, error);
                                throw error;
                            }
                            // On the normal path the response is closed before the registration
                            // result is returned.
                            answer.close();
                            return obj3;
                        } catch (final IOException e2) {
                            failure = e2;
                        }

                        // A RetryableException leaves the host's standing unchanged. Any other IO
                        // failure marks the host failed.
                        if (!(failure instanceof RetryableException)) {
                            endpointSelector.onEndpointFailure(selectHost);
                        }

                        // IO failures are returned as RegistrationUnreachable, never thrown.
                        String message = ErrorFormatter.describe(failure);
                        obj3 = new RegistrationUnreachable(message);
                    }
                    return obj3;
                }
                case 2: {
                    SharedHelpers.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleScopeImpl observer = (LifecycleScopeImpl) arg;
                    Lifecycle lifecycle = observer.lifecycle;

                    // LifecycleState compares by declaration order. A state at or after
                    // INITIALIZED attaches the observer; an earlier state cancels the job in this
                    // scope's context. The cast requires the lifecycle to be a LifecycleRegistry.
                    if (((LifecycleRegistry) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        JobKt.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SharedHelpers.throwOnFailure(result);
                    MainActivity mainActivity = (MainActivity) arg;

                    Object outcome;
                    try {
                        // Unlike kind 0, there is no consent check here. The analytics object is
                        // started unconditionally, and a missing one is caught and logged like any
                        // other failure.
                        UmengAnalytics pendingConfig = mainActivity.umengAnalytics;
                        if (pendingConfig == null) {
                            CoreUtils.throwUninitialized("umengAnalytics");
                            throw null;
                        }
                        pendingConfig.initialize();
                        outcome = unit;
                    } catch (final Throwable error) {
                        outcome = ResultKt.createFailure(error);
                    }
                    final Throwable failure = ResultOps.exceptionOrNull(outcome);
                    if (failure != null) {
                        Log.w("MainActivity", "analytics init after consent failed", failure);
                    }
                    return unit;
                }
                default: {
                    SharedHelpers.throwOnFailure(result);
                    ToggleState toggle = (ToggleState) this.receiver;
                    boolean isEnabled = toggle.enabled;

                    // The callback runs only if the toggle is enabled at the moment this body
                    // executes. A disabled toggle just returns Unit.
                    if (isEnabled) {
                        ((ZeroArgFunction) arg).invoke();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only ends the branch. The original
            // throwable reaches the caller, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the body without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
