// Stand-in for a request a codec adapter may skip (Media3's MediaCodecAdapter callers); no member is called yet.
package unnamed;

public interface CodecRequest {
}
