// Stand-in for Guava's BaseEncoding.StandardBaseEncoding, renamed: an encoding over a CharAlphabet with an optional padding char.
package unnamed;

import java.io.IOException;

public abstract class AlphabetEncoding {
    public final CharAlphabet alphabet;
    public final Character paddingChar;

    public AlphabetEncoding(CharAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    // Appends the encoded form of the first length bytes.
    public abstract void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException;
}
