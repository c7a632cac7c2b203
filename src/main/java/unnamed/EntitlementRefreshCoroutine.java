/*
 * Runs one of several entitlement tasks on a manager, chosen by the kind byte, which create copies
 * into each fresh instance. Kinds 0, 1, 2, 4 and 5 clear the account, and kinds 1 and 5 first
 * count a consecutive 401. Kind 3 recomputes state from cache. Kind 6 clears the account, the
 * cached quota and config preferences and the device credentials, then publishes an unregistered
 * state. Any other kind runs a rate-limited update fallback with exponential backoff.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EntitlementRefreshCoroutine extends SuspendBlock implements TwoArgFunction {

    // Selects which entitlement task this instance runs
    public final byte kind;
    /**
     * The manager every task acts on; create passes it unchanged to each new instance.
     */
    public final EntitlementManager entitlementManager;

    public EntitlementRefreshCoroutine(EntitlementManager entitlementManager, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.entitlementManager = entitlementManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((EntitlementRefreshCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager = this.entitlementManager;
                // Clears with false here; kind 2 passes true, and kind 6 also clears with false
                // before its wider wipe.
                entitlementManager.clearAccount(false);
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager2 = this.entitlementManager;
                // The 401 counter is raised before clearing, so it is counted even if clearing
                // throws.
                entitlementManager2.incrementConsecutive401();
                entitlementManager2.clearAccount(false);
                return Unit.INSTANCE;
            case 2:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager3 = this.entitlementManager;
                entitlementManager3.clearAccount(true);
                return Unit.INSTANCE;
            case 3:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager4 = this.entitlementManager;
                MutableStateFlow mutableState = entitlementManager4.getStateFlow();
                // Replaces the state with the cached entitlement only if the value read just
                // before is still current. If another writer published in between, the recompute
                // is dropped and logged instead of overwriting the newer state.
                if (!mutableState.compareAndSet((MembershipState) mutableState.getValue(), entitlementManager4.loadCachedEntitlement(false))) {
                    entitlementManager4.logSink.invoke("QUOTA local recompute dropped: a heartbeat published a newer state meanwhile");
                }
                return Unit.INSTANCE;
            case 4:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager5 = this.entitlementManager;
                entitlementManager5.clearAccount(false);
                return Unit.INSTANCE;
            case 5:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager6 = this.entitlementManager;
                entitlementManager6.incrementConsecutive401();
                entitlementManager6.clearAccount(false);
                return Unit.INSTANCE;
            case 6:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager7 = this.entitlementManager;
                entitlementManager7.clearAccount(false);
                SharedPreferences.Editor editorRemove = entitlementManager7.getPrefs().edit().remove("entitlement_cert_quota_limit").remove("entitlement_cert_quota_limit_period_start").remove("entitlement_account_bound_period_start").remove("entitlement_config_version").remove("entitlement_config_received_at");
                // Writes a reset membership (empty list, PURCHASE mode) into the same pending
                // editor, so it lands in the same apply as the removals.
                new MembershipUpdate(CollectionsKt.emptyList(), null, true, null, null, null, null, null, MembershipMode.PURCHASE, null, null, null, null).applyTo(editorRemove);
                editorRemove.apply();
                DeviceCredentials deviceIdStore = entitlementManager7.getInstallation();
                // Device id and secret live in a separate preference store reached through the
                // installation object, so they are removed with their own apply.
                deviceIdStore.store.prefs.edit().remove("device_id").remove("secret").apply();
                entitlementManager7.getRegisteredFlow().setValue(false);
                entitlementManager7.getDeviceIdFlow().setValue(null);
                MutableStateFlow mutableState2 = entitlementManager7.getRegisteredFlow();
                Boolean bool = Boolean.FALSE;
                mutableState2.getClass();
                mutableState2.setValue(bool);
                MutableStateFlow mutableState3 = entitlementManager7.getStateFlow();
                // apply updates the in-memory preferences at once, so this reload from cache
                // already sees the values removed above.
                MembershipState membershipState = entitlementManager7.loadCachedEntitlement(true);
                mutableState3.getClass();
                mutableState3.setValue(membershipState);
                return Unit.INSTANCE;
            default:
                ComposeUtils.throwOnFailure(obj);
                EntitlementManager entitlementManager8 = this.entitlementManager;
                // Times come from SystemClock.elapsedRealtime, which is monotonic and counts deep
                // sleep, so wall-clock changes do not shift the backoff.
                entitlementManager8.getClock().getClass();
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                Long l = entitlementManager8.lastSuccessAt;
                // Does nothing if the last success was under one hour (3,600,000 ms) ago. For
                // example, a success at 10,000,000 with now at 12,000,000 gives 2,000,000, so
                // nothing runs.
                if (l == null || jElapsedRealtime - l.longValue() >= 3600000L) {
                    Number number = entitlementManager8.lastRefreshAt;
                    // lastRefreshAt holds the earliest time the next attempt is allowed, not the
                    // time of the last one; null means no backoff is pending.
                    if (number == null || jElapsedRealtime >= number.longValue()) {
                        // The in-flight flag lets one caller fetch at a time; any other caller
                        // returns Unit at once, and finally clears the flag even if handling
                        // throws.
                        if (entitlementManager8.refreshInFlight.compareAndSet(false, true)) {
                            try {
                                UpdateCheckResult updateResultFetch;
                                try {
                                    // A RuntimeException from fetch is logged and treated as an
                                    // unknown result, which below counts as a success, not a
                                    // failure.
                                    updateResultFetch = entitlementManager8.getDeviceStore().fetch();
                                } catch (RuntimeException e) {
                                    Log.w("EntitlementManager", "update fallback threw", e);
                                    updateResultFetch = UpdateUnknown.INSTANCE;
                                }
                                if (updateResultFetch.equals(UpdateFailed.INSTANCE)) {
                                    entitlementManager8.failureCount++;
                                    int i = entitlementManager8.failureCount;
                                    // The backoff doubles with each consecutive failure, starting
                                    // at one minute; the shift is clamped to 20 and the delay
                                    // capped at one hour. Failure 1 waits 60,000 ms and failure 3
                                    // waits 240,000 ms; failure 7 would be 3,840,000 and is capped
                                    // to 3,600,000.
                                    long jClamp = 60000L << RangeUtil.clamp(i - 1, 0, 20);
                                    if (jClamp > 3600000L) {
                                        jClamp = 3600000L;
                                    }
                                    // Stores the next allowed time and leaves lastSuccessAt alone,
                                    // so the one-hour gate keeps its old value.
                                    entitlementManager8.lastRefreshAt = Long.valueOf(jElapsedRealtime + jClamp);
                                    entitlementManager8.logSink.invoke("UPDATE fallback: GET /v1/update unreachable; next try in " + (jClamp / 60000L) + " min (failure #" + i + ")");
                                } else if (updateResultFetch.equals(UpdateUnknown.INSTANCE)) {
                                    // Unknown, no-update and available results each reset the
                                    // failure count, clear the backoff and start the one-hour
                                    // quiet period from now.
                                    entitlementManager8.failureCount = 0;
                                    entitlementManager8.lastRefreshAt = null;
                                    entitlementManager8.lastSuccessAt = Long.valueOf(jElapsedRealtime);
                                    entitlementManager8.logSink.invoke("UPDATE fallback: no descriptor from GET /v1/update");
                                } else if (updateResultFetch.equals(NoUpdateAvailable.INSTANCE)) {
                                    entitlementManager8.failureCount = 0;
                                    entitlementManager8.lastRefreshAt = null;
                                    entitlementManager8.lastSuccessAt = Long.valueOf(jElapsedRealtime);
                                    entitlementManager8.logSink.invoke("UPDATE fallback: GET /v1/update says no update is configured");
                                } else {
                                    if (!(updateResultFetch instanceof UpdateAvailable)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    entitlementManager8.failureCount = 0;
                                    entitlementManager8.lastRefreshAt = null;
                                    entitlementManager8.lastSuccessAt = Long.valueOf(jElapsedRealtime);
                                    entitlementManager8.logSink.invoke("UPDATE fallback: descriptor fetched via GET /v1/update (heartbeat not succeeding)");
                                    // Only an available update passes its payload, cast to a
                                    // heartbeat, to the descriptor store, after the counters are
                                    // reset.
                                    entitlementManager8.getUpdateDescriptorStore().accept((UpdateHeartbeat) ((UpdateAvailable) updateResultFetch).update);
                                }
                            } finally {
                                entitlementManager8.refreshInFlight.set(false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        EntitlementManager entitlementManager = this.entitlementManager;
        switch (b) {
            case 0:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 0);
            case 1:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 1);
            case 2:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 2);
            case 3:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 3);
            case 4:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 4);
            case 5:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 5);
            case 6:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 6);
            default:
                return new EntitlementRefreshCoroutine(entitlementManager, continuation, (byte) 7);
        }
    }
}
