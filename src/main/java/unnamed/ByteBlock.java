/*
 * An immutable record of an id, a major and a minor number, and a byte array, with value equality
 * that compares the array contents rather than the array reference.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlock {
    public final int id;
    public final byte[] data;
    public final int major;
    public final int minor;

    public ByteBlock(int id, int major, int minor, byte[] data) {
        this.id = id;
        // The caller's array is stored as given, with no copy, so changing its contents later
        // changes both equals and hashCode for this block.
        this.data = data;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || ByteBlock.class != obj.getClass()) {
                return false;
            }
            boolean sameStructure = this.id == ((ByteBlock) obj).id && this.major == ((ByteBlock) obj).major && this.minor == ((ByteBlock) obj).minor;
            if (!sameStructure) {
                return false;
            }
            // Arrays.equals compares element by element and treats two null arrays as equal.
            boolean arrayMatch = Arrays.equals(this.data, ((ByteBlock) obj).data);
            if (!arrayMatch) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id*31 + hash(data))*31 + major)*31 + minor. For id 1, major 2, minor 3 and
        // null data (hash 0): 31, then 961, then 963, then 29853, then 29856.
        int resID = ((this.id * 31) + Arrays.hashCode(this.data)) * 31;
        int maj = resID + this.major;
        int min = maj * 31;
        return min + this.minor;
    }
}
