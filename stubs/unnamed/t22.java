// Stand-in for Media3's LoadingInfo, under its shrunk name t22: where playback is when a loader is asked to continue.
package unnamed;

public final class t22 {
    /** Playback position in microseconds. */
    public final long a;
    /** Playback speed. */
    public final float b;
    /** When playback last rebuffered (elapsed realtime ms), or -9223372036854775807 (unset). */
    public final long c;

    public t22(s22 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
