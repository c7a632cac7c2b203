/*
 * Checks Tink-based primitives. An AES-EAX keyset generated from the standard template must carry
 * the type URL that TinkAeadKeys uses, and its AEAD must reject a changed ciphertext or changed
 * associated data. TagAuthenticator wraps an HMAC-SHA256 PRF. It must accept only the full,
 * correct tag for the exact data, and it refuses tag sizes outside the allowed range when it is
 * built.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.subtle.PrfHmacJce;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class TinkAeadAndMacTest {
    /**
     * Associated data for encryption and decryption; the MAC test also uses it as the wrong data.
     */
    private static final byte[] AD = "ad".getBytes(StandardCharsets.UTF_8);

    @Test
    public void aesEaxKeysOfTheRegisteredTypeDecryptOnlyUntamperedCiphertextWithTheSameAssociatedData()
            throws Exception {
        // The AEAD key managers must be registered before a keyset can be generated from their
        // template.
        AeadConfig.register();
        KeysetHandle handle = KeysetHandle.generateNew(AesEaxKeyManager.aes128EaxTemplate());
        // TinkAeadKeys registers its serialization under the type URL of the keys the manager makes.
        String typeUrl = new String(TinkAeadKeys.keyTemplate.typeUrl.data, StandardCharsets.US_ASCII);
        // The type URL of the generated keyset's first key must equal the template's URL decoded
        // as ASCII.
        assertEquals(typeUrl, handle.getKeysetInfo().getKeyInfo(0).getTypeUrl());
        // The key creator carries the same type URL as the template.
        assertEquals(TinkAeadKeys.keyTemplate.typeUrl, TinkAeadKeys.keyCreator.typeUrl);

        Aead aead = handle.getPrimitive(RegistryConfiguration.get(), Aead.class);
        byte[] plaintext = "entitlement".getBytes(StandardCharsets.UTF_8);
        byte[] ciphertext = aead.encrypt(plaintext, AD);
        assertArrayEquals(plaintext, aead.decrypt(ciphertext, AD));

        byte[] tampered = ciphertext.clone();
        // Flipping one bit of the last byte must make decryption fail.
        tampered[tampered.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(tampered, AD));
        // An untouched ciphertext still fails when the associated data differs: empty instead of
        // "ad".
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, new byte[0]));
    }

    /**
     * HMAC-SHA256 over a fixed 32-byte key; the method reference adapts PrfHmacJce.compute to
     * MacPrimitive. The PRF's output is 32 bytes, which bounds the tag size.
     */
    private static MacPrimitive hmacSha256() throws GeneralSecurityException {
        PrfHmacJce prf = new PrfHmacJce("HMACSHA256", new SecretKeySpec(new byte[32], "HMAC"));
        return prf::compute;
    }

    @Test
    public void tagAuthenticatorAcceptsOnlyTheFullTagOfTheData() throws Exception {
        // Tags are cut to 16 of the PRF's 32 output bytes.
        TagAuthenticator mac = new TagAuthenticator(hmacSha256(), 16);
        byte[] data = "payload".getBytes(StandardCharsets.UTF_8);
        byte[] tag = mac.computeTag(data);
        assertEquals(16, tag.length);
        // Verification returns normally on a match and throws otherwise.
        mac.verifyTag(tag, data);

        byte[] bad = tag.clone();
        bad[0] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> mac.verifyTag(bad, data));
        // A 15-byte prefix of a valid tag is refused, so the tag must be full length.
        assertThrows(GeneralSecurityException.class, () -> mac.verifyTag(Arrays.copyOf(tag, 15), data));
        // A valid tag for other data is refused.
        assertThrows(GeneralSecurityException.class, () -> mac.verifyTag(tag, AD));
    }

    @Test
    public void tagAuthenticatorRefusesTagSizesUnderTenOrBeyondThePrf() throws Exception {
        MacPrimitive prf = hmacSha256();
        // Nine bytes is one under the smallest size accepted.
        assertThrows(InvalidAlgorithmParameterException.class, () -> new TagAuthenticator(prf, 9));
        // The test MAC of empty input at construction makes an unsupported size fail at once.
        assertThrows(GeneralSecurityException.class, () -> new TagAuthenticator(prf, 33));
    }
}
