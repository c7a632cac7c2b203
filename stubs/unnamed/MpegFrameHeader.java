// Stand-in for Media3's MpegAudioUtil.Header: the fields of an MPEG audio frame header.
package unnamed;

public final class MpegFrameHeader {
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;
}
