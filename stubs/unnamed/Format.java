// Stand-in for Media3's Format: an immutable track format built from a FormatBuilder.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String id;
    public final String language;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final float pixelRatio;
    public final ServiceConfig colorInfo;
    /** How many pictures a decoder may hold back for reordering, or -1 if unknown. */
    public final int maxRefs;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initData;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.language = builder.language;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.pixelRatio = builder.pixelRatio;
        this.colorInfo = builder.colorInfo;
        this.maxRefs = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.initData = builder.initData == null ? Collections.emptyList() : builder.initData;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", [" + width + ", "
                + height + ", " + frameRate + "], [" + channelCount + ", " + sampleRate + "])";
    }
}
