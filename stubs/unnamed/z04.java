// Stand-in for a switch's alignment lines under their obfuscated holder name: f is the line its thumb's base offset is reported on.
package unnamed;

public final class z04 {
    private z04() {}

    public static final Object f = new Object();

    // material3 Slider's sizes as SwitchUi names them (dp; c a packed DpSize, width in the high 32 bits).
    /** TrackHeight (InactiveTrackHeight). */
    public static final float a = 16f;
    /** ThumbSize: DpSize(HandleWidth 4, HandleHeight 44). */
    public static final long c = (long) Float.floatToRawIntBits(4f) << 32 | ((long) Float.floatToRawIntBits(44f) & 0xffffffffL);
    /** ThumbTrackGapSize (ActiveHandleLeadingSpace). */
    public static final float d = 6f;
    /** TrackInsideCornerSize. */
    public static final float e = 2f;
}
