// Stand-in for Guava's BaseEncoding.Alphabet, renamed: the digits of an encoding, in value order.
package unnamed;

public final class CharAlphabet {
    public final char[] chars;

    public CharAlphabet(char[] chars) {
        this.chars = chars;
    }
}
