/*
 * Wraps one of several deferred actions as a no-argument function: the kind byte picks the action,
 * while target and flag are fixed when the dispatcher is built. invoke switches on kind, casts
 * target to the type that branch needs, and returns Unit or a Boolean. Depending on the branch,
 * the flag gates the action, chooses between two outcomes, or is passed on negated.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

public final class ActionDispatcher implements ZeroArgFunction {
    /**
     * Selects the branch in invoke: 0, 1, 2, or anything else for the default branch. target must
     * have the type that branch casts to, or invoke throws ClassCastException.
     */
    public final byte kind;
    public final boolean flag;
    public final Object target;

    /**
     * Fixes kind to 3, which falls to the default branch, so the function receives the negated
     * flag.
     */
    public ActionDispatcher(OneArgFunction target, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }

    public ActionDispatcher(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Object res;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case (byte) 0:
                final ZeroArgFunction f = (ZeroArgFunction) target;
                if (flag) {
                    f.invoke();
                }
                res = unit;
                break;
            case (byte) 1:
                PendingOwner cont = (PendingOwner) target;
                // Completes the owner's pending call with Unit only when flag is set and a call is
                // pending; otherwise this branch does nothing.
                if (flag) {
                    PendingCall pendingCall = cont.getPendingCall();
                    if (pendingCall != null) {
                        ((CompletablePendingCall) pendingCall).complete(unit);
                    }
                }
                res = unit;
                break;
            case (byte) 2:
                final MainViewModel vm = (MainViewModel) target;
                // With a live session the restart is refused and false is returned. Otherwise true
                // is returned, even when no service is bound and nothing restarts.
                if (flag) {
                    MainViewModel.log(vm, "UI troubleshoot: restart ignored, a cast session is live");
                    res = false;
                } else {
                    MainViewModel.log(vm, "UI troubleshoot: restart receiver requested");
                    AirPlayService service = vm.getService();
                    if (service != null) {
                        String name = (String) vm.getMutableServerName().getValue();
                        // If restartServer reports false, the server is started under the same
                        // name instead.
                        if (!service.restartServer(name)) {
                            service.startServer(name);
                        }
                    }
                    res = true;
                }
                break;
            default:
                final OneArgFunction f2 = (OneArgFunction) target;
                // A dispatcher built with flag true passes false, and one built with false passes
                // true.
                f2.invoke(!flag);
                res = unit;
                break;
        }
        return res;
    }
}
