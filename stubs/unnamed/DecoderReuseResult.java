// Stand-in for Media3's DecoderReuseEvaluation: whether a codec can be kept across a format change; no member is read yet.
package unnamed;

public final class DecoderReuseResult {
    public final String decoderName;
    public final int result;

    public DecoderReuseResult(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
