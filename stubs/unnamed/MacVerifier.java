package unnamed;

import java.security.GeneralSecurityException;

// Stand-in for Tink's Mac, renamed: computes tags and verifies them.
public interface MacVerifier {
    byte[] computeTag(byte[] data) throws GeneralSecurityException;

    /** Throws GeneralSecurityException when tag is not the tag of data. */
    void verifyTag(byte[] tag, byte[] data) throws GeneralSecurityException;
}
