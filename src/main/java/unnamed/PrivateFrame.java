/*
 * Models the ID3 "PRIV" frame, an owner string with raw bytes. Equality and hashing compare the
 * byte contents rather than array identity, and toString stays short.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends Id3Frame {
    public final String owner;
    public final byte[] data;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) return false;
            PrivateFrame privateFrame = (PrivateFrame) other;
            if (!this.owner.equals(privateFrame.owner) || !Arrays.equals(this.data, privateFrame.data)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = SystemUtils.hashCombine(this.owner, 527, 31);
        // Arrays.hashCode works on the contents, matching the Arrays.equals check, so frames that
        // compare equal also hash equally.
        return Arrays.hashCode(this.data) + result;
    }

    @Override
    public final String toString() {
        // Prints only the inherited field id and the owner; the data bytes are left out.
        StringBuilder reason = new StringBuilder(this.id);
        reason.append(": owner=");
        reason.append(this.owner);
        return reason.toString();
    }
}
