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
    public final int horizontalTiles;
    public final int verticalTiles;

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
        this.horizontalTiles = builder.horizontalTiles;
        this.verticalTiles = builder.verticalTiles;
    }

    /** This format with the manifest format's id, and its language and codecs where this one has none. */
    public Format withManifestInfo(Format manifest) {
        if (this == manifest) {
            return this;
        }
        FormatBuilder builder = new FormatBuilder();
        builder.id = manifest.id;
        // Media3 prefers the manifest's language for audio and text tracks; here the track's own
        // language wins whenever it is set.
        builder.language = language != null ? language : manifest.language;
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        // Media3 takes only the manifest codecs of this track's type, and only a single one; here
        // the whole manifest string is copied.
        builder.codecs = codecs != null ? codecs : manifest.codecs;
        builder.width = width;
        builder.height = height;
        builder.frameRate = frameRate;
        builder.pixelRatio = pixelRatio;
        builder.colorInfo = colorInfo;
        builder.maxInputSize = maxRefs;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.initData = initData;
        builder.horizontalTiles = horizontalTiles;
        builder.verticalTiles = verticalTiles;
        return new Format(builder);
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", [" + width + ", "
                + height + ", " + frameRate + "], [" + channelCount + ", " + sampleRate + "])";
    }
}
