package unnamed;

import android.util.Log;

import io.github.torlabex.airplay.AirPlayApp;
import io.github.torlabex.airplay.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One suspend lambda serves five tasks, chosen by taskKind. 0 is deferred analytics init, 1 is
 * device registration, 2 adds a lifecycle observer, 3 is analytics after consent, and any other
 * value runs a callback gated by a toggle.
 */
public final class AirPlayLaunchTask extends SuspendLambdaBase implements TwoArgFunction {
    public final byte taskKind;

    public final Object argument;

    public Object receiver;

    /**
     * Used by kinds 1 and 4, which carry their receiver over from the creating task instead of
     * taking the scope.
     */
    public AirPlayLaunchTask(Object receiver, Object argument, Continuation continuation, byte taskKind) {
        this.taskKind = taskKind;
        this.receiver = receiver;
        this.argument = argument;
        super(2, continuation);
    }

    public AirPlayLaunchTask(Object argument, Continuation continuation, byte taskKind) {
        this.taskKind = taskKind;
        this.argument = argument;
        super(2, continuation);
    }

    /**
     * Each call builds a fresh task through create and runs it. Only kind 1 returns the task's
     * result; all other kinds return unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.taskKind;
        Unit unit = Unit.INSTANCE;
        CoroutineScopeHandle scope = (CoroutineScopeHandle) p1;
        Continuation continuation = (Continuation) p2;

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
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) this.receiver;
                    // Rethrows if the resume result carries a failure, before any work starts.
                    SharedHelpers.throwOnFailure(result);
                    AirPlayApp airPlayApp = (AirPlayApp) arg;
                    try {
                        // Any failure while loading all preferences is ignored, and the consent
                        // check below reads them again.
                        Prefs.get(airPlayApp).getAll();
                    } catch (final Throwable ignored) {
                    }

                    int consentVersion = PrivacyConsent.currentVersion;
                    Object outcome;
                    try {
                        // Analytics starts only once the stored consent version is at least 1. A
                        // missing key reads as 0.
                        if (Prefs.get(airPlayApp).getInt("privacy_consent_version", 0) >= 1) {
                            AnalyticsClient umengAnalytics = airPlayApp.umengAnalytics;
                            if (umengAnalytics == null) {
                                // An unset client is caught below as a failure, then logged rather
                                // than thrown.
                                CoreUtils.throwUninitialized("umengAnalytics");
                                throw null;
                            }
                            umengAnalytics.initialize();
                        }
                        outcome = unit;
                    } catch (final Throwable error) {
                        // Any error is wrapped and only logged, and the task still completes with
                        // unit.
                        outcome = new ResultFailure(error);
                    }
                    Throwable failure = ResultOps.exceptionOrNull(outcome);
                    if (failure != null) {
                        Log.w("AirPlayApp", "deferred analytics init failed", failure);
                    }
                    return unit;
                }
                case 1: {
                    SharedHelpers.throwOnFailure(result);
                    // Registers the device fingerprint. The result is a DeviceRegistration on
                    // success and an ApiError for every other outcome.
                    registerCaller = ((EntitlementManager) this.receiver).heartbeatClient;
                    String fingerprint = (String) arg;
                    registerCaller.getClass();
                    BillingApiClient billingApiClient = registerCaller.client;

                    EndpointSelector endpointSelector = billingApiClient.hostStore;
                    int mode = RequestPayload.mode;
                    String s = new JSONObject().put("fingerprint", fingerprint).toString();
                    s.getClass();
                    RequestPayload body = NetUtils.createBody(s, billingApiClient.jsonMediaType);
                    String selectHost = billingApiClient.selectHost();

                    BaseUrl url = billingApiClient.buildUrl(selectHost, "/v1/device/register");
                    Object obj3;
                    // With no usable URL the host is marked failed and no request is sent.
                    if (url == null) {
                        endpointSelector.onEndpointFailure(selectHost);
                        obj3 = new ApiError("unusable base URL");
                    } else {
                        RequestBuilder builder = new RequestBuilder((byte) 4);
                        builder.url = url;
                        builder.method("POST", body);
                        HttpRequest request = new HttpRequest(builder);
                        IOException failure;
                        try {
                            HttpClientHandle httpClient = billingApiClient.httpClient;
                            HttpResponse answer = new HttpCall(httpClient, request).execute();
                            try {
                                // Server time is read before the body is consumed.
                                billingApiClient.readServerTime(answer);

                                String responseText = answer.body.string();
                                if (responseText == null) {
                                    // A null body is treated as empty text, so parsing and
                                    // failureFor always get a string.
                                    responseText = "";
                                }

                                if (answer.isSuccessful) {
                                    try {
                                        // A missing deviceId or secret throws JSONException, which
                                        // ends up as the malformed-response error.
                                        final JSONObject jSONObject = new JSONObject(responseText);
                                        final long deviceId = jSONObject.getLong("deviceId");
                                        final String secret = jSONObject.getString("secret");
                                        secret.getClass();

                                        obj3 = new DeviceRegistration(deviceId, secret);
                                    } catch (final JSONException e2) {
                                        obj3 = new ApiError("malformed success response");
                                    }
                                } else {
                                    // Non-success responses are mapped from the status code and
                                    // body text.
                                    obj3 = BillingApiClient.failureFor(answer.code, responseText);
                                }
                                // Any received response reports the host with its success flag,
                                // even when parsing failed.
                                endpointSelector.onEndpointSuccess(selectHost, answer.isSuccessful);
                            } catch (final Throwable error) {
                                // Closes the response, keeping the original error as the cause.
                                Closeables.closeFinally(answer, error);
                                // An IOException rethrown here still reaches the outer catch and
                                // becomes an ApiError. Other errors propagate.
                                throw error;
                            }
                            // On the normal path the response is closed before its result is
                            // returned.
                            answer.close();
                            return obj3;
                        } catch (final IOException e2) {
                            failure = e2;
                        }

                        // Cancellation is not counted against the host. Every other IO failure
                        // marks it failed.
                        if (!(failure instanceof CanceledIOException)) {
                            endpointSelector.onEndpointFailure(selectHost);
                        }

                        // IO failures are returned as an ApiError, never thrown.
                        String message = ErrorMessages.describe(failure);
                        obj3 = new ApiError(message);
                    }
                    return obj3;
                }
                case 2: {
                    SharedHelpers.throwOnFailure(result);
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) this.receiver;
                    LifecycleScopeImpl observer = (LifecycleScopeImpl) arg;
                    LifecycleHost lifecycle = observer.lifecycle;

                    // The observer is added only when the state is at least INITIALIZED. Otherwise
                    // the scope's job is cancelled.
                    if (((LifecycleRegistryImpl) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        Jobs.cancel(scope.coroutineContext(), null);
                    }
                    return unit;
                }
                case 3: {
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) this.receiver;
                    SharedHelpers.throwOnFailure(result);
                    MainActivity mainActivity = (MainActivity) arg;

                    Object outcome;
                    try {
                        AnalyticsClient pendingConfig = mainActivity.pendingConfig;
                        // A missing client becomes a logged failure, and the task still returns
                        // unit.
                        if (pendingConfig == null) {
                            CoreUtils.throwUninitialized("umengAnalytics");
                            throw null;
                        }
                        pendingConfig.initialize();
                        outcome = unit;
                    } catch (final Throwable error) {
                        outcome = new ResultFailure(error);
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

                    // The callback runs only if the toggle is enabled when the task executes.
                    if (isEnabled) {
                        ((ZeroArgFunction) arg).invoke();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged and never wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the body without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
