package unnamed;

import java.security.GeneralSecurityException;

// Stand-in for Tink's Prf, renamed: a pseudorandom function giving outputLength bytes for data.
public interface MacPrimitive {
    byte[] computeMac(byte[] data, int outputLength) throws GeneralSecurityException;
}
