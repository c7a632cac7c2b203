// Stand-in for the app's signed update descriptor as the server delivers it: its payload and signature, both base64.
package unnamed;

import java.util.Objects;

public final class UpdateHeartbeat {
    public final String payloadB64;
    public final String signatureB64;

    public UpdateHeartbeat(String payloadB64, String signatureB64) {
        this.payloadB64 = payloadB64;
        this.signatureB64 = signatureB64;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateHeartbeat && payloadB64.equals(((UpdateHeartbeat) other).payloadB64)
                && signatureB64.equals(((UpdateHeartbeat) other).signatureB64);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payloadB64, signatureB64);
    }

    @Override
    public String toString() {
        return "UpdateHeartbeat(payloadB64=" + payloadB64 + ", signatureB64=" + signatureB64 + ")";
    }
}
