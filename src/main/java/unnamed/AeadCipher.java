/*
 * Declares authenticated encryption that binds associated data to each message; decryption may
 * fail with a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData);

    byte[] decrypt(byte[] ciphertext, byte[] associatedData)
        throws GeneralSecurityException;
}
