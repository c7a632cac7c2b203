// Stand-in for Media3's MediaCodec.Callback handed to a codec adapter; no member is called yet.
package unnamed;

public interface CodecCallback {
}
