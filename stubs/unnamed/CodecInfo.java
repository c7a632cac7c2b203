// Stand-in for Media3's MediaCodecInfo: a decoder by name and the MIME type it decodes.
package unnamed;

public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}
