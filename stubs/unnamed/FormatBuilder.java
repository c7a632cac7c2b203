// Stand-in for Media3's Format.Builder: the fields of a track's format, -1 where unknown.
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String language;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0F;
    public float pixelRatio = 1.0F;
    public ServiceConfig colorInfo;
    /** For video from a parameter set: the decoded picture buffer size. */
    public int rotation = -1;
    /** For video from a parameter set: how many pictures may be reordered before output. */
    public int maxInputSize = -1;
    /** For video from a parameter set: the number of temporal sub-layers. */
    public int spsId = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public List<byte[]> initData;
    /** For images: how many tiles across and down a picture holds. */
    public int horizontalTiles = -1;
    public int verticalTiles = -1;
}
