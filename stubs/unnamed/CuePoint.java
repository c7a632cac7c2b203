// Stand-in for a Matroska cue point: a cue time and the cluster position it points to.
package unnamed;

public final class CuePoint {
    public final long timeUs;
    public final long position;

    public CuePoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
