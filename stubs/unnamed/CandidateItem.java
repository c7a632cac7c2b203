// Stand-in for Media3's MP4 Track as Mp4Extractor's track filter reads it, renamed: category is the track's format.
package unnamed;

public final class CandidateItem {
    public final Format category;

    public CandidateItem(Format category) {
        this.category = category;
    }
}
