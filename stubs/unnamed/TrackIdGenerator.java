// Stand-in for Media3's TsPayloadReader.TrackIdGenerator: hands out track ids and format ids.
package unnamed;

public final class TrackIdGenerator {
    private final int firstTrackId;
    private final int trackIdIncrement;
    private boolean generated;
    /** The current track id. */
    public int trackId;
    /** The current format id (the track id as text). */
    public String language;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    /** Moves on to the next id (the first one on the first call). */
    public void resetIds() {
        trackId = generated ? trackId + trackIdIncrement : firstTrackId;
        language = Integer.toString(trackId);
        generated = true;
    }

    /** Checks that an id was generated before it is read. */
    public void generateNewTrackId() {
        if (!generated) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
