/*
 * Bundles five no-argument actions on MainViewModel into one class, selected by the
 * $ClassForwarder byte. They clear the dialog visibility state, start a background action unless
 * busy, invoke the certState callback of the service's membership actions, dismiss the overlay, or
 * reset the overlay to Idle and start another action.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

public final class ViewModelAction implements ZeroArgFunction {
    public final byte $ClassForwarder;
    public final MainViewModel viewModel;

    public ViewModelAction(MainViewModel mainViewModel, byte clsFwd) {
        this.$ClassForwarder = clsFwd;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        byte clsFwd = this.$ClassForwarder;
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        switch(clsFwd) {
            case 0: {
                mutableState = mainViewModel.dialogVisibleState;
                mutableState.getClass();
                mutableState.updateState(null, ((Boolean)false));
                return unit;
            }
            case 1: {
                // While busyState is true the call does nothing, so a call made while busy
                // launches no second coroutine.
                if(((Boolean)mainViewModel.busyState.getValue()).booleanValue()) {
                    return unit;
                }

                Coroutines2.launch(ViewUtils.viewScope(mainViewModel), null, new ResumableActionLambda(mainViewModel, null, ((byte)21)), 3);
                return unit;
            }
            case 2: {
                AirPlayService airPlayService = mainViewModel.getService();
                // The service, its membership actions and the callback may each be missing, and
                // any null ends the action quietly. The cast expects membershipActions to return
                // an EntitlementManager and throws ClassCastException otherwise.
                if(airPlayService != null) {
                    EntitlementSource membershipActions = airPlayService.membershipActions();
                    if(membershipActions != null) {
                        EntitlementManager entitlementManager2 = (EntitlementManager)membershipActions;
                        ZeroArgFunction invoker = entitlementManager2.certState;
                        if(invoker != null) {
                            invoker.invoke();
                        }
                    }
                }

                return unit;
            }
            case 3: {
                mainViewModel.dismissOverlay();
                return unit;
            }
            default: {
                mutableState = mainViewModel.mutableOverlayState;
                // If the overlay is already Idle nothing happens; otherwise Idle is written before
                // the launch, so the coroutine starts with the overlay already reset.
                if(ArgListsKt.areEqual(mutableState.getValue(), Idle.INSTANCE)) {
                    return unit;
                }

                mutableState.updateState(null, Idle.INSTANCE);
                Coroutines2.launch(ViewUtils.viewScope(mainViewModel), null, new ResumableActionLambda(mainViewModel, null, ((byte)20)), 3);
                return unit;
            }
        }
    }
}
