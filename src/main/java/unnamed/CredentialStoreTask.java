/*
 * Runs one of three zero-argument jobs selected by kind, each casting the four constructor fields
 * to its own inputs. Kind 0 opens an encrypted preferences store, retrying and reporting through a
 * status callback, and deletes and recreates the store when it is corrupt or fails three times.
 * Kind 1 replaces a range's low and high bounds with a new calculation and marks it busy and
 * pending. Any other kind reads four state values and hands them to BaseDataContext.evaluate.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CredentialStoreTask implements ZeroArgFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CredentialStoreTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final byte RETRY = 0;
        final byte RESET = 1;
        final byte POINT = 2;
        Object secondObj = null;
        Object thirdObj = null;
        Object fourthObj = null;
        Object firstObj = null;
        switch (kind) {
            case RETRY:
                firstObj = this.first;
                secondObj = this.second;
                thirdObj = this.third;
                fourthObj = this.fourth;

                final StoreOperation create = (StoreOperation)firstObj;
                final StoreOperation resetStore = (StoreOperation)secondObj;
                final Function1 status = (Function1)thirdObj;
                final OneArgFunction waitMs = (OneArgFunction)fourthObj;
                Object storeObj = SecureStore.EMPTY;

                final int attempts = 3;
                // The loop ends only on a successful open or through the reset branch, so at most
                // three attempts come before a reset.
                for (int i = 1; true; i++) {
                    try {
                        final SharedPreferences prefs = (SharedPreferences)create.invoke();
                        // Reading all entries inside the try means a failure while loading the
                        // contents is caught and retried too, not just a failure to create the
                        // store.
                        prefs.getAll();
                        storeObj = prefs;
                        break;
                    } catch (final Exception e) {
                        // A corrupt store is reset at once, while other errors reset only on the
                        // third failure. For example, two failures each wait 300 ms, and the third
                        // deletes and recreates the store.
                        if (StoreErrors.isCorrupt(e) || i >= attempts) {
                            final String detail = StoreErrors.isCorrupt(e)
                                    ? StringHelper.concat("is corrupt (", e.getClass().getSimpleName(), ")")
                                    : "failed to open " + i + " times in a row (" + e.getClass().getSimpleName() + ")";
                            resetStore.invoke();
                            status.invoke("MEMBERSHIP_STORE_RESET: encrypted credentials store " + detail
                                    + "; deleted and recreated, this TV registers again and needs to sign in again");
                            // The recreated store is opened outside any handler, so a failure here
                            // propagates to the caller.
                            final SharedPreferences fresh = (SharedPreferences)create.invoke();
                            fresh.getAll();
                            storeObj = fresh;
                            break;
                        }
                        status.invoke("MEMBERSHIP_STORE_RETRY: encrypted credentials store failed to open "
                                + "(attempt " + i + "/" + attempts + ", " + e.getClass().getSimpleName()
                                + "); retrying in 300 ms");
                        // Waits through the injected function before the next attempt.
                        waitMs.invoke(Long.valueOf(300L));
                    }
                }
                return new SecureStore((SharedPreferences)storeObj);
            case RESET:
                firstObj = this.first;
                secondObj = this.second;
                thirdObj = this.third;
                fourthObj = this.fourth;

                final Float newLow = (Float)firstObj;
                final RangeSelection_androidKt r_aK = (RangeSelection_androidKt)secondObj;
                final Float newHigh = (Float)thirdObj;
                final AnimationSpec2 rs = (AnimationSpec2)fourthObj;

                // Only a changed bound rebuilds the calculation, so equal Float values leave all
                // state untouched.
                if (!newLow.equals(r_aK.low) || !newHigh.equals(r_aK.high)) {
                    r_aK.low = newLow;
                    r_aK.high = newHigh;
                    r_aK.calculation = new AnimationSpec(
                            rs, Coroutines2.defaultRangeSpec, newLow, newHigh, null);
                    // Flags the range as busy, not ready and pending once the new calculation is
                    // in place.
                    r_aK.stateHolder.busy.setValue(Boolean.TRUE);
                    r_aK.ready = false;
                    r_aK.pending = true;
                }
                return Unit.INSTANCE;
            case POINT:
            default:
                firstObj = this.first;
                secondObj = this.second;
                thirdObj = this.third;
                fourthObj = this.fourth;

                final StateValue state = (StateValue)firstObj;
                final StateValue load = (StateValue)secondObj;
                final StateValue activeProf = (StateValue)thirdObj;
                final StateValue sub = (StateValue)fourthObj;

                // The first value is unboxed, so a null there throws, while the other two Booleans
                // are passed on as they are and may be null.
                final boolean window_count = (Boolean) state.getValue();
                final Boolean is_loading = (Boolean)load.getValue();
                final Boolean has_active_profile = (Boolean)activeProf.getValue();
                // A subscription counts as present whenever its value is non-null.
                final boolean is_subscribed = sub.getValue() != null;
                return BaseDataContext.evaluate(window_count, is_loading, has_active_profile, is_subscribed);
        }
    }
}
