// Stand-in for Media3's ParsableBitArray: reads bit fields, most significant bit first.
package unnamed;

public final class ParsableBitArray {
    public byte[] data;
    private int byteLimit;
    private int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Moves to an absolute bit position. */
    public void setPosition(int position) {
        if (position < 0 || position > byteLimit * 8) {
            throw new IllegalArgumentException("bit position " + position);
        }
        bitPosition = position;
    }

    public void skipBits(int numBits) {
        setPosition(bitPosition + numBits);
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        if (bitPosition + numBits > byteLimit * 8) {
            throw new IllegalStateException("read past the limit");
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    /** Reads an unsigned Exp-Golomb code. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (int) ((1L << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) & 0xFFFFFFFFL : 0));
    }

    /** Reads a signed Exp-Golomb code. */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        return ((codeNum & 1) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }
}
