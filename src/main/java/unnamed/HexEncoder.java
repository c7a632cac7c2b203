/*
 * Turns bytes into two hex digits each, using a 16-character alphabet. The constructor builds a
 * 512-entry table once, so encoding each byte costs two array reads.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends AlphabetEncoding {
    public final char[] hexChars;

    public HexEncoder(CharAlphabet encoding) {
        super(encoding, null);
        this.hexChars = new char[512];
        char[] encodingDigits = encoding.chars;
        int encodingLength = encodingDigits.length;
        // Any alphabet length other than 16 is rejected, since nibble indexes run from 0 to 15.
        Checks.require(encodingLength == 16);
        // First half holds the high nibble digit, second half the low nibble digit
        for (int i = 0; i < 256; i++) {
            this.hexChars[i] = encodingDigits[i >>> 4];
            this.hexChars[i | 256] = encodingDigits[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder result, byte[] bytes, int length) throws IOException {
        int size = bytes.length;
        // Checks that length lies between 0 and bytes.length; only the first length bytes are
        // encoded.
        Checks.checkRange(0, length, size);
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns signed bytes into the range 0..255. For example, (byte) -1
            // becomes 255 and reads entries 255 and 511, both the alphabet's last digit.
            int byteValue = bytes[i] & 255;
            result.append(this.hexChars[byteValue]);
            result.append(this.hexChars[byteValue | 256]);
        }
    }
}
