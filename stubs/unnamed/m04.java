// Stand-in for material3 SliderDefaults.Track's Canvas block (obfuscated name kept): draws the inactive and active track segments with a gap
// around the thumb, the stop indicator at the track's end and the step ticks, through SwitchUi.drawTrack (left to right, or top to bottom when vertical).
package unnamed;

public final class m04 implements u91 {
    private final b14 state;
    private final long inactiveTrackColor;
    private final long activeTrackColor;
    private final long inactiveTickColor;
    private final long activeTickColor;
    private final float thumbTrackGapSize;
    private final float trackInsideCornerSize;
    private final TwoArgFunction drawStopIndicator;
    private final ComposableFunction drawTick;

    public m04(b14 state, long inactiveTrackColor, long activeTrackColor, long inactiveTickColor, long activeTickColor,
            float thumbTrackGapSize, float trackInsideCornerSize, TwoArgFunction drawStopIndicator, ComposableFunction drawTick) {
        this.state = state;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTickColor = activeTickColor;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.drawStopIndicator = drawStopIndicator;
        this.drawTick = drawTick;
    }

    private static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | ((long) Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /** DrawScope.drawStopIndicator(offset, size, color): a circle of the size (dp) as its diameter. */
    public static void drawStopIndicator(xs0 scope, long offset, float size, long color) {
        scope.drawCircle(color, size * scope.density() / 2f, offset);
    }

    /** The default drawTick: a stop indicator of TickSize at the offset, in the colour. */
    public static Object drawTick(Object scope, Object offset, Object color) {
        drawStopIndicator((xs0) scope, (Long) offset, ComposableFactory.H0, (Long) color);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver) {
        xs0 scope = (xs0) receiver;
        boolean vertical = state.m == Orientation.Vertical;
        long size = scope.d();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float length = vertical ? height : width;
        float thickness = vertical ? width : height;
        float density = scope.density();
        float fraction = state.fraction();
        float valueEnd = length * fraction;
        float cornerSize = thickness / 2f;
        float insideCornerSize = trackInsideCornerSize * density;
        float thumbWidth = state.thumbWidth > 0f ? state.thumbWidth : PixelOffset.b(z04.c) * density;
        float endGap = thumbTrackGapSize > 0f ? thumbWidth / 2f + thumbTrackGapSize * density : 0f;
        // inactive track, from the thumb's gap to the end, with the stop indicator at its end
        if (valueEnd < length - cornerSize) {
            float start = valueEnd + endGap;
            if (length - start > insideCornerSize) {
                drawSegment(scope, vertical, start, length - start, thickness, inactiveTrackColor, insideCornerSize, cornerSize);
            }
            if (drawStopIndicator != null) {
                drawStopIndicator.invoke(scope, vertical ? pack(thickness / 2f, length - cornerSize) : pack(length - cornerSize, thickness / 2f));
            }
        }
        // active track, from the start to the thumb's gap
        float activeEnd = valueEnd - endGap;
        if (activeEnd > cornerSize) {
            drawSegment(scope, vertical, 0f, activeEnd, thickness, activeTrackColor, cornerSize, insideCornerSize);
        }
        // ticks, but not the last (under the stop indicator) nor those in the thumb's gap
        float[] ticks = state.tickFractions();
        for (int index = 0; index < ticks.length; index++) {
            if (drawStopIndicator != null && index == ticks.length - 1) {
                continue;
            }
            float at = cornerSize + (length - 2f * cornerSize) * ticks[index];
            if (at >= valueEnd - endGap && at <= valueEnd + endGap) {
                continue;
            }
            long color = ticks[index] > fraction ? inactiveTickColor : activeTickColor;
            drawTick.invoke(scope, vertical ? pack(thickness / 2f, at) : pack(at, thickness / 2f), color);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void drawSegment(xs0 scope, boolean vertical, float start, float length, float thickness, long color,
            float startCorner, float endCorner) {
        long offset = vertical ? pack(0f, start) : pack(start, 0f);
        long size = vertical ? pack(thickness, length) : pack(length, thickness);
        SwitchUi.drawTrack(scope, vertical ? Orientation.Vertical : Orientation.Horizontal, offset, size, color, startCorner, endCorner);
    }
}
