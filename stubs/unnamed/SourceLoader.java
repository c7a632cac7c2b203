// Stand-in for Media3's SequenceableLoader (members under their shrunk names): loads media ahead of the playback position.
package unnamed;

public interface SourceLoader {
    /** The buffered position (Long.MIN_VALUE at the end of the source). */
    long k();

    /** Where the next load starts (Long.MIN_VALUE when loading is finished). */
    long r();

    /** Continues loading; returns whether a load was started. */
    boolean p(t22 loadingInfo);

    /** Whether it is loading. */
    boolean b();

    /** Lets it discard loaded media it no longer needs ahead of positionUs. */
    void x(long positionUs);
}
