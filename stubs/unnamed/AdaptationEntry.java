// Stand-in for Media3's DASH AdaptationSet: interchangeable representations of one content type (1 audio, 2 video, 3 text).
package unnamed;

import java.util.List;

public final class AdaptationEntry {
    public final int type;
    public final List representations;

    public AdaptationEntry(int type, List representations) {
        this.type = type;
        this.representations = representations;
    }
}
