/*
 * Pairs a MacPrimitive with a fixed tag size of at least 10 bytes. computeTag asks the primitive
 * for a tag of that size, and verifyTag recomputes the tag over the data and compares it with
 * MessageDigest.isEqual.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TagAuthenticator implements MacVerifier {
    public final MacPrimitive mac;
    public final int tagSize;

    public TagAuthenticator(MacPrimitive macPrimitive, int i) throws GeneralSecurityException {
        this.mac = macPrimitive;
        this.tagSize = i;
        if (i < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // One MAC over empty input, so any exception the primitive raises for this tag size
        // surfaces in the constructor.
        macPrimitive.computeMac(new byte[0], i);
    }

    @Override
    public final void verifyTag(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        if (MessageDigest.isEqual(computeTag(bArr2), bArr)) {
            return;
        }
        Assertions3.fail("invalid MAC");
    }

    @Override
    public final byte[] computeTag(byte[] bArr) throws GeneralSecurityException {
        return this.mac.computeMac(bArr, this.tagSize);
    }
}
