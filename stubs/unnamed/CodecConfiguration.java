// Stand-in for Media3's MediaCodecAdapter.Configuration: what a codec adapter is built for; no member is called yet.
package unnamed;

public final class CodecConfiguration {
}
