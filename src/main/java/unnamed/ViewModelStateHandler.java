package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes one kind of state update into MainViewModel, with kind deciding how obj is read. Every
 * branch returns Unit.INSTANCE.
 */
public final class ViewModelStateHandler implements FlowCollector {
    public final byte kind;
    public final MainViewModel viewModel;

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
                // getClass throws NullPointerException on null, so a null value fails here before
                // it reaches the state.
                unlocked.getClass();
                MutableLiveState mutableLiveState = viewModel.mutableLocked;
                mutableLiveState.k(null, unlocked);
                return unit;
            case 1:
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                MutableLiveState mutableLiveState2 = viewModel.mutableEnabled;
                mutableLiveState2.k(null, enabled);
                return unit;
            case 2:
                // obj pairs a MembershipState (a) with a Boolean (b). The membership side effects
                // below that depend on it run only when that Boolean is true.
                Pair dimensionRange = (Pair) obj;
                MutableLiveState nicknameState = viewModel.mutableWechatNickname;
                MembershipState membershipState = (MembershipState) dimensionRange.getFirst();
                boolean confirmed = ((Boolean) dimensionRange.getSecond()).booleanValue();
                // On a confirmed state with g false, the stored nickname and avatar are cleared
                // from prefs and from state, and a background ViewModelTask of kind 7 starts.
                // This is skipped when u0 accepts both current values.
                if (confirmed && !membershipState.g) {
                    MutableLiveState avatarState = viewModel.mutableWechatAvatarUrl;
                    if (!StringUtils.isBlank((CharSequence) nicknameState.getValue()) || !StringUtils.isBlank((CharSequence) avatarState.getValue())) {
                        viewModel.prefs.edit().remove("wechat_nickname").remove("wechat_avatar_url").apply();
                        nicknameState.k(null, "");
                        avatarState.k(null, "");
                        LaunchHelper.launch(ViewModelScopes.t(viewModel), BackgroundDispatchers.c, new ViewModelTask(viewModel, null, (byte) 7), 2);
                    }
                }
                // This uses the same condition, checked separately: the installer's device model,
                // if present, gets d().
                if (confirmed && !membershipState.g) {
                    Pair installer = viewModel.installerState;
                    if (installer != null) {
                        DeviceViewModel deviceViewModel = (DeviceViewModel) installer.getSecond();
                        if (deviceViewModel != null) {
                            deviceViewModel.d();
                        }
                    }
                }
                boolean active = membershipState.g;
                Long stamp = membershipState.h;
                if (active) {
                    viewModel.setWechatNickname(membershipState.o);
                    viewModel.setWechatAvatarUrl(membershipState.p);
                }
                // pendingUpdate holds the last confirmed (g, h) pair and is replaced only when
                // either part differs. When the old pair had g true, updateHandlerHolder.b is
                // dropped first.
                if (confirmed && (active != ((Boolean) viewModel.pendingUpdate.a).booleanValue() || !ArgListsKt.m(stamp, viewModel.pendingUpdate.b))) {
                    if (((Boolean) viewModel.pendingUpdate.a).booleanValue()) {
                        viewModel.updateHandlerHolder.b = null;
                    }
                    viewModel.pendingUpdate = new Pair(Boolean.valueOf(active), stamp);
                }
                MutableLiveState mutableLiveState6 = viewModel.mutableDisplayMode;
                MembershipController membershipController = viewModel.membershipRepository;
                mutableLiveState6.getClass();
                mutableLiveState6.k(null, membershipState);
                boolean needsReset = membershipState.a;
                boolean resetWithoutError = needsReset && membershipState.b == null;
                boolean shouldShow = membershipState.i;
                LinkedHashMap selections = membershipController.s;
                boolean wasActive = membershipController.m;
                Long previousStamp = membershipController.n;
                // m and n keep this call's g and h for the next call. n is cleared when inactive
                // but kept when active with a null stamp.
                membershipController.m = active;
                if (!active) {
                    membershipController.n = null;
                } else if (stamp != null) {
                    membershipController.n = stamp;
                }
                boolean deactivated = wasActive && !active;
                // This needs both stamps non-null, so a first stamp arriving after null does not
                // count as a change.
                boolean stampChanged = active && stamp != null && previousStamp != null && !stamp.equals(previousStamp);
                // With neither a drop from active nor a new stamp, the branch is chosen by o and
                // the selections map. Otherwise control falls to the full reset at the end.
                if (!deactivated && !stampChanged) {
                    if (active && shouldShow && (!wasActive || membershipController.o)) {
                        membershipController.f(true);
                    } else if (membershipController.o) {
                        membershipController.f(false);
                        if (resetWithoutError) {
                            membershipController.b();
                        } else {
                            StateDefaults defaultValue = StateDefaults.a;
                            if (!selections.isEmpty()) {
                                Iterator it = selections.entrySet().iterator();
                                while (it.hasNext()) {
                                    // The first true entry in selections wins. The early return
                                    // still copies l into r, as every path of this kind does.
                                    if (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                                        membershipController.g(membershipController.a());
                                        membershipController.r = membershipState.l;
                                        return unit;
                                    }
                                }
                            }
                            if (needsReset) {
                                membershipController.b();
                            } else {
                                OrderPurchaseController orderPurchaseController = membershipController.k;
                                if (orderPurchaseController != null && !orderPurchaseController.g() && ArgListsKt.m(orderPurchaseController.k.a.getValue(), defaultValue) && !selections.isEmpty()) {
                                    orderPurchaseController.s(membershipController.r, orderPurchaseController.w);
                                }
                            }
                        }
                    } else if (active && !wasActive) {
                        if (needsReset) {
                            membershipController.b();
                        } else {
                            OrderPurchaseController orderPurchaseController2 = membershipController.k;
                            if (orderPurchaseController2 != null && !orderPurchaseController2.g()) {
                                StateDefaults defaultValue2 = StateDefaults.a;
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
                                if (hasSelected || (ArgListsKt.m(orderPurchaseController2.k.a.getValue(), defaultValue2) && !selections.isEmpty())) {
                                    orderPurchaseController2.s(membershipController.r, hasSelected ? membershipController.a() : orderPurchaseController2.w);
                                }
                            }
                        }
                    }
                    membershipController.r = membershipState.l;
                    return unit;
                }
                // On deactivation or a new stamp, this runs f(false) and b(), then reapplies a()
                // once if any selection is true.
                membershipController.f(false);
                membershipController.b();
                if (!selections.isEmpty()) {
                    Iterator it3 = selections.entrySet().iterator();
                    while (it3.hasNext()) {
                        if (((Boolean) ((Map.Entry) it3.next()).getValue()).booleanValue()) {
                            membershipController.g(membershipController.a());
                            break;
                        }
                    }
                }
                membershipController.r = membershipState.l;
                return unit;
            case 3:
                String error = (String) obj;
                viewModel.mutableErrorInfo.j(error);
                return unit;
            default:
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                viewModel.mutableConnectionState.j(connectionInfo);
                return unit;
        }
    }
}
