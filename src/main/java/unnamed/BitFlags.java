/*
 * Keeps an int bit set that subclasses share, with mask tests and OR-merging; if the object was
 * built from an int, toString prints that int as four characters.
 */
package unnamed;

public abstract class BitFlags {
    // 1 when created from a four-character code, which toString then prints
    public final byte kind;

    public BitFlags() {
        kind = 0;
    }

    public int flags;

    public BitFlags(int flags) {
        kind = 1;
        this.flags = flags;
    }

    public void addFlags(int toAdd) {
        flags = flags | toAdd;
    }

    /**
     * True only when every bit of mask is set, so a zero mask always returns true.
     */
    public boolean hasFlag(int mask) {
        return (flags & mask) == mask;
    }

    public String toString() {
        switch (kind) {
            case 1:
                return fourCcToString(flags);
            default:
                return super.toString();
        }
    }

    /**
     * Reads the bytes from most significant to least, so 0x41424344 gives "ABCD".
     */
    public static String fourCcToString(int fourcc) {
        char c1 = (char) ((fourcc >> 24) & 0xFF);
        char c2 = (char) ((fourcc >> 16) & 0xFF);
        char c3 = (char) ((fourcc >> 8) & 0xFF);
        char c4 = (char) (fourcc & 0xFF);
        return "" + c1 + c2 + c3 + c4;
    }

}
