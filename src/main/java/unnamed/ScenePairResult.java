/*
 * Immutable value type for a successful pairing outcome: a scene id, optional QR content, an
 * expiry in seconds, a pair mode and an optional SDK version. equals and hashCode cover all five
 * fields in the same order. sceneId and mode are dereferenced there, so they must be non-null.
 * toString labels the value "Success".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScenePairResult implements PairingOutcome {
    public final String sceneId;
    public final String qrContent;
    public final long expiresInSeconds;
    public final PairMode mode;
    public final SdkVersion sdk;

    public ScenePairResult(
            String sceneId,
            String qrContent,
            long expiresInSeconds,
            PairMode mode,
            SdkVersion sdk) {
        this.sceneId = sceneId;
        this.qrContent = qrContent;
        this.expiresInSeconds = expiresInSeconds;
        this.mode = mode;
        this.sdk = sdk;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScenePairResult) {
                ScenePairResult that = (ScenePairResult) other;
                // sceneId uses String.equals and mode uses identity. qrContent and sdk go through
                // the null-tolerant Intrinsics.areEqual.
                if (sceneId.equals(that.sceneId) && Intrinsics.areEqual(qrContent, that.qrContent) && expiresInSeconds == that.expiresInSeconds && mode == that.mode && Intrinsics.areEqual(sdk, that.sdk)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = sceneId.hashCode() * 31;
        String qr = qrContent;
        int result = (hashCode + (qr == null ? 0 : qr.hashCode())) * 31;
        // The long expiry is folded in by a helper that receives the running value and the 31
        // multiplier.
        int combine = IntArrays.combineLong(expiresInSeconds, result, 31);
        int result2 = (mode.hashCode() + combine) * 31;
        SdkVersion sdkVersion = sdk;
        return result2 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the "Success(...)" text with the fields in declaration order.
        return ColorFormatter.startBuilder("Success(sceneId=", sceneId, ", qrContent=", qrContent, ", expiresInSeconds=").append(expiresInSeconds).append(", mode=").append(mode).append(", sdk=").append(sdk).append(")").toString();
    }
}
