// Stand-in for Media3's NalUnitTargetBuffer: collects the NAL units of one type, start code included.
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    private final int targetType;
    private boolean filling;
    /** Whether a whole unit of the target type has been collected. */
    public boolean isComplete;
    /** 00 00 01, then the unit. */
    public byte[] data;
    public int length;

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
        this.data = new byte[128];
        this.data[2] = 1;
    }

    public void clear() {
        filling = false;
        isComplete = false;
    }

    /** A unit of nalType starts; it is collected if it has the target type. */
    public void startNal(int nalType) {
        Checks.checkState(!filling);
        filling = nalType == targetType;
        if (filling) {
            length = 3;
            isComplete = false;
        }
    }

    /** Adds data[offset, limit) to the unit being collected. */
    public void append(int offset, byte[] bytes, int limit) {
        if (!filling) {
            return;
        }
        int count = limit - offset;
        if (data.length < length + count) {
            data = Arrays.copyOf(data, (length + count) * 2);
        }
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
    }

    /**
     * The current unit ends; its last discardPadding bytes (the start of the next start code) are
     * dropped. Returns whether a unit of the target type was completed.
     */
    public boolean onNalType(int discardPadding) {
        if (!filling) {
            return false;
        }
        length -= discardPadding;
        filling = false;
        isComplete = true;
        return true;
    }
}
