// Stand-in for the app's signing-certificate lookup result, renamed: which package-manager path produced the set (label) and the certificate set.
package unnamed;

import java.util.Set;

public final class SignatureResult {
    public final String label;
    public final Set signatures;

    public SignatureResult(String label, Set signatures) {
        this.label = label;
        this.signatures = signatures;
    }
}
