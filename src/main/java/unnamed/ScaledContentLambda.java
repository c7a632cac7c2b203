/*
 * Semantics callback that writes range information, using the captured value, range and step
 * count, onto an event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ScaledContentLambda implements OneArgFunction {
    public final float value;
    public final ClosedFloatingPointRange range;
    public final int steps;

    public ScaledContentLambda(float value, ClosedFloatingPointRange range, int steps) {
        this.value = value;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object context) {
        Event event = (Event) context;
        // The value is clamped into the range first, e.g. 1.5 with range 0..1 becomes 1.0, so
        // RangeInfo gets a value inside the range.
        float floatValue = ((Number) MathUtils.coerceIn(this.value, this.range)).floatValue();
        KeyTable.setRangeInfo(event, new RangeInfo(floatValue, this.range, this.steps));
        return Unit.INSTANCE;
    }
}
