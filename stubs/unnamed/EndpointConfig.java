// Stand-in for the app's delivered endpoints config: its payload and signature, both base64, as the heartbeat sends them.
package unnamed;

import java.util.Objects;

public final class EndpointConfig {
    public final String payloadB64;
    public final String signatureB64;

    public EndpointConfig(String payloadB64, String signatureB64) {
        this.payloadB64 = payloadB64;
        this.signatureB64 = signatureB64;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EndpointConfig && payloadB64.equals(((EndpointConfig) other).payloadB64)
                && signatureB64.equals(((EndpointConfig) other).signatureB64);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payloadB64, signatureB64);
    }

    @Override
    public String toString() {
        return "EndpointConfig(payloadB64=" + payloadB64 + ", signatureB64=" + signatureB64 + ")";
    }
}
