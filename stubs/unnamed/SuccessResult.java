// Stand-in for the app's verified-certificate outcome: the certificate decoded from a payload whose signature verified.
package unnamed;

public final class SuccessResult implements ParseResult {
    public final EntitlementCertificate certificate;

    public SuccessResult(EntitlementCertificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SuccessResult && certificate.equals(((SuccessResult) other).certificate);
    }

    @Override
    public int hashCode() {
        return certificate.hashCode();
    }

    @Override
    public String toString() {
        return "Verified(certificate=" + certificate + ")";
    }
}
