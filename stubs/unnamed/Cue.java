// Stand-in for Media3's Cue (one subtitle cue), as CueGroup (TrackGroupHolder) orders it: only its zIndex is read yet.
package unnamed;

public final class Cue {
    /** Where the cue sits among overlapping cues: a larger index is drawn above a smaller one; may be negative. */
    public final int zIndex;

    public Cue(int zIndex) {
        this.zIndex = zIndex;
    }
}
