// Stand-in for Compose's OffsetMapping, renamed: maps a text offset between the original and the transformed text.
package unnamed;

public interface Clamp {
    /** An offset in the original text to one in the transformed text. */
    int clampUpper(int offset);

    /** An offset in the transformed text to one in the original text. */
    int clampLower(int offset);
}
