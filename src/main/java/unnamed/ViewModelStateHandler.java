/*
 * Collects values from flows and writes them into a MainViewModel. Kinds 0 and 1 copy a Boolean
 * into the locked and server-enabled flows, kind 3 forwards a String to the error events, and any
 * other kind stores a ConnectionInfo. Kind 2 takes a MembershipState paired with a confirmed flag.
 * In sequence, it clears or sets the nickname and avatar, updates the last update result,
 * publishes the membership state, and then drives the MembershipController through restoring,
 * reset, sync or a purchase start, based on the controller's previous active flag and stamp. No
 * branch suspends.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Routes one kind of state update into MainViewModel, with kind deciding how obj is read. Every
 * branch returns Unit.INSTANCE.
 */
public final class ViewModelStateHandler implements FlowCollector {
    /**
     * Selects the branch in emit: 0 to 3 have their own cases, and every other value takes the
     * connection branch.
     */
    public final byte kind;
    public final MainViewModel viewModel;

    /**
     * b is stored unchanged as kind.
     */
    public ViewModelStateHandler(MainViewModel viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Boolean unlocked = (Boolean) obj;
                // getClass throws NullPointerException when obj is null, so a null never reaches
                // the flow; case 1 does the same.
                unlocked.getClass();
                MutableStateFlow mutableLiveState = viewModel.getMutableLocked();
                mutableLiveState.setValue(unlocked);
                return unit;
            case 1:
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                MutableStateFlow mutableLiveState2 = viewModel.getMutableServerEnabled();
                mutableLiveState2.setValue(enabled);
                return unit;
            case 2:
                // obj must be a Pair of MembershipState and Boolean; any other shape fails on the
                // casts below.
                Pair dimensionRange = (Pair) obj;
                MutableStateFlow nicknameState = viewModel.getMutableWechatNickname();
                MembershipState membershipState = (MembershipState) dimensionRange.getFirst();
                boolean confirmed = ((Boolean) dimensionRange.getSecond()).booleanValue();
                // On a confirmed state with g false, the stored nickname and avatar are cleared
                // from prefs and from state, and a background ViewModelTask of kind 7 starts.
                // This is skipped when u0 accepts both current values.
                if (confirmed && !membershipState.hasAccount) {
                    MutableStateFlow avatarState = viewModel.getMutableWechatAvatarUrl();
                    // Example: a blank nickname with a non-blank avatar still runs the clear.
                    if (!StringUtils.isBlank((CharSequence) nicknameState.getValue()) || !StringUtils.isBlank((CharSequence) avatarState.getValue())) {
                        viewModel.getPrefs().edit().remove("wechat_nickname").remove("wechat_avatar_url").apply();
                        nicknameState.setValue("");
                        avatarState.setValue("");
                        LaunchHelper.launch(Scopes.of(viewModel), DispatcherPool.background, new ViewModelTask(viewModel, null, (byte) 7), 2);
                    }
                }
                // The same condition is checked again. When installerState and its second element
                // are both non-null, d is called on that DeviceViewModel.
                if (confirmed && !membershipState.hasAccount) {
                    Pair installer = viewModel.installerState;
                    if (installer != null) {
                        DeviceViewModel deviceViewModel = (DeviceViewModel) installer.getSecond();
                        if (deviceViewModel != null) {
                            deviceViewModel.d();
                        }
                    }
                }
                boolean active = membershipState.hasAccount;
                Long stamp = membershipState.accountId;
                // Only an active state overwrites the nickname and avatar; an inactive one leaves
                // them as they were or as just cleared above.
                if (active) {
                    viewModel.setWechatNickname(membershipState.nickname);
                    viewModel.setWechatAvatarUrl(membershipState.avatarUrl);
                }
                // lastUpdateResult holds the previous active flag and account id, and it is
                // replaced only on a confirmed state where either one differs. Example: previous
                // (true, 5) against new (true, 7) differs on the id. Because the previous flag was
                // true, updateLock.pending is set to null, and then (true, 7) is stored.
                if (confirmed && (active != ((Boolean) viewModel.getLastUpdateResult().getFirst()).booleanValue() || !ArgListsKt.areEqual(stamp, viewModel.getLastUpdateResult().getSecond()))) {
                    if (((Boolean) viewModel.getLastUpdateResult().getFirst()).booleanValue()) {
                        viewModel.getUpdateLock().pending = null;
                    }
                    viewModel.setLastUpdateResult(new Pair(Boolean.valueOf(active), stamp));
                }
                MutableStateFlow mutableLiveState6 = viewModel.getMutableMembership();
                MembershipController membershipController = viewModel.getMembershipController();
                mutableLiveState6.getClass();
                // The membership flow is set on every emission, confirmed or not; the getClass
                // call above throws first if the flow is null.
                mutableLiveState6.setValue(membershipState);
                boolean needsReset = membershipState.isMember;
                boolean resetWithoutError = needsReset && membershipState.expiresAt == null;
                boolean shouldShow = membershipState.accountSyncPending;
                LinkedHashMap selections = membershipController.requests;
                // The previous active flag and stamp are read before they are overwritten, because
                // the checks below compare the new values against them. An active state with a
                // null id keeps the old stamp: with 5 stored, an active null-id state leaves 5.
                boolean wasActive = membershipController.wasActive;
                Long previousStamp = membershipController.lastStamp;
                membershipController.wasActive = active;
                if (!active) {
                    membershipController.lastStamp = null;
                } else if (stamp != null) {
                    membershipController.lastStamp = stamp;
                }
                boolean deactivated = wasActive && !active;
                // A stamp change needs both ids non-null, so the first active state after a null
                // lastStamp does not count as a change; 5 then 7 gives true. A deactivation or a
                // changed stamp skips this if and goes to the reset path at its end.
                boolean stampChanged = active && stamp != null && previousStamp != null && !stamp.equals(previousStamp);
                if (!deactivated && !stampChanged) {
                    // Restoring starts, or stays on, when the account is active with sync pending
                    // and was either inactive before or already restoring.
                    if (active && shouldShow && (!wasActive || membershipController.restoring)) {
                        membershipController.setRestoring(true);
                    } else if (membershipController.restoring) {
                        membershipController.setRestoring(false);
                        if (resetWithoutError) {
                            membershipController.reset();
                        } else {
                            Object defaultValue = IdleMembership.INSTANCE;
                            if (!selections.isEmpty()) {
                                Iterator it = selections.entrySet().iterator();
                                while (it.hasNext()) {
                                    if (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                                        membershipController.sync(membershipController.currentRequest());
                                        // Set before the early return, so this path updates the
                                        // pay channel like every other exit of this kind.
                                        membershipController.lastPayChannel = membershipState.defaultPayChannel;
                                        return unit;
                                    }
                                }
                            }
                            if (needsReset) {
                                membershipController.reset();
                            } else {
                                OrderPurchaseController orderPurchaseController = (OrderPurchaseController) membershipController.getActiveSession();
                                if (orderPurchaseController != null && !orderPurchaseController.isPurchaseActive() && ArgListsKt.areEqual(orderPurchaseController.getStateFlow().getValue(), defaultValue) && !selections.isEmpty()) {
                                    // beginPurchase reads lastPayChannel before it is overwritten
                                    // at the end of this kind, so it uses the channel from the
                                    // previous emission; the same holds below.
                                    orderPurchaseController.beginPurchase(membershipController.lastPayChannel, orderPurchaseController.getPendingExtra());
                                }
                            }
                        }
                    } else if (active && !wasActive) {
                        if (needsReset) {
                            membershipController.reset();
                        } else {
                            OrderPurchaseController orderPurchaseController2 = (OrderPurchaseController) membershipController.getActiveSession();
                            if (orderPurchaseController2 != null && !orderPurchaseController2.isPurchaseActive()) {
                                Object defaultValue2 = IdleMembership.INSTANCE;
                                boolean hasSelected = false;
                                if (!selections.isEmpty()) {
                                    Iterator it2 = selections.entrySet().iterator();
                                    while (it2.hasNext()) {
                                        if (((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                                            hasSelected = true;
                                            break;
                                        }
                                    }
                                }
                                // Starts when any selection is true, or when the session state
                                // equals IdleMembership and selections is non-empty. The extra is
                                // the current request cast to String in the first case and the
                                // session's pending extra otherwise. Example: one false entry with
                                // an idle state starts with the pending extra.
                                if (hasSelected || (ArgListsKt.areEqual(orderPurchaseController2.getStateFlow().getValue(), defaultValue2) && !selections.isEmpty())) {
                                    orderPurchaseController2.beginPurchase(membershipController.lastPayChannel, hasSelected ? (String) membershipController.currentRequest() : orderPurchaseController2.getPendingExtra());
                                }
                            }
                        }
                    }
                    membershipController.lastPayChannel = membershipState.defaultPayChannel;
                    return unit;
                }
                // Reset path for a deactivated account or a changed stamp: restoring is cleared,
                // the controller is reset, and the current request is synced once if any selection
                // is true.
                membershipController.setRestoring(false);
                membershipController.reset();
                if (!selections.isEmpty()) {
                    Iterator it3 = selections.entrySet().iterator();
                    while (it3.hasNext()) {
                        if (((Boolean) ((Map.Entry) it3.next()).getValue()).booleanValue()) {
                            membershipController.sync(membershipController.currentRequest());
                            break;
                        }
                    }
                }
                membershipController.lastPayChannel = membershipState.defaultPayChannel;
                return unit;
            case 3:
                String error = (String) obj;
                // The boolean result of tryEmit is not checked.
                viewModel.getErrorEvents().tryEmit(error);
                return unit;
            default:
                // Any kind other than 0 to 3 lands here, so obj must be a ConnectionInfo.
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                viewModel.getMutableConnectionState().setValue(connectionInfo);
                return unit;
        }
    }
}
