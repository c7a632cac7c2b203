// Stand-in for the privacy consent dialog's holder, renamed: the consent version the app asks for now (stored under privacy_consent_version once accepted; every reader counts consent from 1 on).
package unnamed;

public final class PrivacyConsent {
    public static int currentVersion = 1;
}
