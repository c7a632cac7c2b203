/*
 * Feeds values through a GatedSuspendMapper built with a chosen kind byte and records what reaches
 * the downstream collector. Kind 1 turns membership states into a full or cropped region, and kind
 * 2 turns overlay states into booleans.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

/** The gates that GatedSuspendMapper puts on the membership state and the payment overlay. */
public class QuotaRegionRulesTest {
    /**
     * This continuation ignores any resumption, which works because the recording collector
     * returns Unit at once.
     */
    static final Continuation<Object> NONE = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    /**
     * Only member status, used amount and limit vary; every other argument is a fixed default.
     */
    static MembershipState membership(boolean isMember, long used, long limit) {
        return new MembershipState(isMember, null, used, limit, false, null, false, null, false, null, null, null, false,
                null, null, null, null, null, null, null, false, null, null, null, null, true, null);
    }

    static List<Object> emitted(byte kind, Object... values) {
        List<Object> out = new ArrayList<>();
        FlowCollector<Object> upstream = (value, continuation) -> { out.add(value); return Unit.INSTANCE; };
        GatedSuspendMapper mapper = new GatedSuspendMapper(upstream, kind);
        for (Object value : values) {
            mapper.emit(value, NONE);
        }
        return out;
    }

    @Test
    public void nonMembersPastTheirQuotaSeeACropAndTheSwitchHintNeedsTwoPlans() {
        // A non-member at 2 of 3 gets the full region and at 3 of 3 a crop, while a member at 9 of
        // 3 still gets the full region.
        List<Object> regions = emitted((byte) 1, membership(false, 2, 3), membership(false, 3, 3), membership(true, 9, 3));
        assertSame(FullRegion.INSTANCE, regions.get(0));
        assertTrue(regions.get(1) instanceof CropRegion);
        assertSame(FullRegion.INSTANCE, regions.get(2));
        // A ScanToPayState of 1 maps to false and one of 2 to true, while an overlay of any other
        // type maps to false.
        assertEquals(List.of(false, true, false), emitted((byte) 2, new ScanToPayState(1), new ScanToPayState(2), new OverlayState() { }));
    }
}
