/*
 * Implements the o41 callback g as four behaviours chosen by variant, with primary, secondary and
 * tertiary holding different objects for each. Variant 0 shows a quota notice toast. Variant 1
 * records a region change and may log a quota event. Variant 2 turns login events into QR timing
 * analytics. The first constructor sets variant 3, which, like any unmatched value, runs a
 * coroutine step through IconHolder.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.Arrays;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QuotaNoticeTracker implements o41 {
    public final byte variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the context as primary, ArrayBinarySearch.wrap of it as secondary, and a new
     * BackgroundActionRunner around the collector as tertiary, matching the casts in the default
     * branch.
     */
    public QuotaNoticeTracker(o41 collector, kotlin.coroutines.CoroutineContext state) {
        variant = 3;
        this.primary = state;
        this.secondary = ArrayBinarySearch.wrap(state);
        this.tertiary = new BackgroundActionRunner(collector, null);
    }

    @Override
    public final Object g(Object p1, Continuation p2) {
        switch (variant) {
            case 0:
                long quotaValue = ((Number) p1).longValue();
                Context context = (Context) this.secondary;
                // quotaNotice yields a string resource id and an optional number; the same pair is
                // fetched again below for the copy lookup.
                Pair notice = MainScreenKt.quotaNotice(quotaValue);
                int resId = ((Number) notice.getFirst()).intValue();
                Integer low = (Integer) notice.getSecond();
                QuotaPeriodCopy copy = ((MembershipState) ((MainViewModel) this.primary).getMembership().getValue()).quotaPeriodCopy;
                boolean isCertAlive = ((Boolean) ((MutableStateHolder) this.tertiary).getValue()).booleanValue();
                
                Pair periodicNotice = MainScreenKt.quotaNotice(quotaValue);
                int pResId = ((Number) periodicNotice.getFirst()).intValue();
                Integer daysLeft = (Integer) periodicNotice.getSecond();
                
                // Only the exhausted notice resource selects EXHAUSTED_NOTICE; every other id
                // selects LOW_NOTICE.
                PitchKeys key = pResId == R.string.quota_exhausted_notice ? PitchKeys.EXHAUSTED_NOTICE : PitchKeys.LOW_NOTICE;
                
                String msg = copy != null ? copy.format(key, isCertAlive, daysLeft) : null;
                // The resource string is the fallback when no period copy exists or the copy
                // produces no text.
                if (msg == null) {
                    // Passes the single low value as a format argument when it is present, and
                    // otherwise none (an empty list).
                    Integer[] args = (Integer[]) (low != null ? ObjectsUtil.singletonList(low) : EmptyList.INSTANCE).toArray(new Integer[0]);
                    msg = context.getString(resId, Arrays.copyOf(args, args.length));
                    msg.getClass();
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, msg, 1).show();
                return Unit.INSTANCE;
            case 1:
                ViewRegion nextRegion = (ViewRegion) p1;
                AnimationTarget animationTarget = (AnimationTarget) this.primary;
                // Read before the value is overwritten: true only for a move from FullRegion to
                // CropRegion.
                boolean expanding = animationTarget.value instanceof FullRegion && (nextRegion instanceof CropRegion);
                animationTarget.value = nextRegion;
                if (expanding) {
                    MembershipState state = (MembershipState) ((EntitlementManager) this.secondary).getState().getValue();
                    // logged_in is 1 or 0, and used_s is the quota used in the current membership
                    // state.
                    Map properties = MapUtil.mapOf(
                            Closer.longEntry(state.hasAccount ? 1L : 0L, "logged_in"),
                            Closer.longEntry(state.quotaUsed, "used_s")
                    );
                    ((AnalyticsSink) this.tertiary).track(new AnalyticsEvent("quota_shrunk", properties));
                }
                return Unit.INSTANCE;
            case 2:
                AccountResult event = (AccountResult) p1;
                AnimationTarget lastScanMode = (AnimationTarget) this.tertiary;
                AnimationTarget activeScanStart = (AnimationTarget) this.secondary;
                QrLoginController controller = (QrLoginController) this.primary;
                String scene = controller.sceneKey;
                AnalyticsSink analytics = controller.platform;
                Clock clock = controller.clock;

                String mode = null;
                // QrShown and SdkScanEvent both open a scan, tagged web or sdk.
                if (event instanceof QrShown) mode = "web";
                else if (event instanceof SdkScanEvent) mode = "sdk";

                if (mode != null) {
                    // Only the first shown event starts the timer and logs. Repeats while a scan
                    // is open change nothing, so elapsed time counts from the first display.
                    if (activeScanStart.value == null) {
                        long now = clock.nowMillis();
                        activeScanStart.value = new Long(now);
                        lastScanMode.value = mode;
                        Map props = MapUtil.singletonMap(Closer.stringEntry("mode", mode));
                        if (scene != null) props = MapUtil.plus(props, Closer.stringEntry("source", scene));
                        analytics.track(new AnalyticsEvent("login_qr_shown", props));
                    }
                } else if (event instanceof ConfirmedAccount) {
                    Long start = (Long) activeScanStart.value;
                    if (start != null) {
                        // Shown at 1000 ms and confirmed at 4500 ms gives elapsed_ms 3500; mode
                        // falls back to web if none was recorded.
                        long elapsed = clock.nowMillis() - start.longValue();
                        String m = (String) lastScanMode.value;
                        if (m == null) m = "web";
                        Map props = MapUtil.mapOf(
                                Closer.stringEntry("mode", m),
                                Closer.longEntry(elapsed, "elapsed_ms")
                        );
                        if (scene != null) props = MapUtil.plus(props, Closer.stringEntry("source", scene));
                        analytics.track(new AnalyticsEvent("login_success", props));
                    }
                    // Cleared even when no start time exists, so the next shown event begins a new
                    // measurement.
                    activeScanStart.value = null;
                } else if (event instanceof LoginTimeout || event instanceof DeniedEvent || 
                           event instanceof LoginError || event instanceof HeartbeatEvent || 
                           event instanceof LoginFailure) {
                    // These five event types close the scan without logging.
                    activeScanStart.value = null;
                }
                return Unit.INSTANCE;
            default:
                Object result = IconHolder.runCoroutineStep((kotlin.coroutines.CoroutineContext) this.primary, p1, this.secondary, (BackgroundActionRunner) this.tertiary, p2);
                // Returns the suspension marker unchanged so the caller suspends; any other result
                // becomes Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }

    /**
     * Accepts any variant with its three objects, which must match the casts of the branch that
     * variant selects.
     */
    public QuotaNoticeTracker(Object primary, Object secondary, Object tertiary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
