// Stand-in for Media3's ExtractorOutput: where an extractor declares its tracks and seek map.
package unnamed;

public interface ExtractorOutput {
    /** The output for track id, of a track type (1 audio, 2 video, 3 text, 5 metadata). */
    SampleSink track(int id, int type);

    /** Called once all tracks are declared. */
    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
