// Stand-in for Media3's LoadingInfo.Builder, under its shrunk name s22: playback position, speed and last rebuffer time.
package unnamed;

public final class s22 {
    /** Playback position in microseconds. */
    public long a;
    /** Playback speed. */
    public float b;
    /** When playback last rebuffered (elapsed realtime ms), or -9223372036854775807 (unset). */
    public long c;

    public s22(int unused) {
        this.b = 1.0F;
        this.c = -9223372036854775807L;
    }
}
