// Stand-in for a file-facade class of static helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class ColorKt {

    /** Color.toArgb(): the color in sRGB as an ARGB int. */
    public static int argbOf(long color) {
        return (int) (Color.a(color, t60.y[0]) >>> 32);
    }

    /** kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    public static BufferBase newBuffer(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        if (replay < 0 || extraBufferCapacity < 0) {
            throw new IllegalArgumentException("replay and extraBufferCapacity cannot be negative");
        }
        int capacity = replay + extraBufferCapacity;
        return new BufferBase(replay, capacity < 0 ? Integer.MAX_VALUE : capacity, onBufferOverflow);
    }
}
