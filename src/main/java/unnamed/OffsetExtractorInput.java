/*
 * Serves several roles through one position field and one untyped upstream field, with each method
 * casting upstream to the type it needs. As an input or output wrapper it forwards reads, peeks
 * and track calls, subtracting position from reported lengths and positions so callers see offsets
 * relative to it. As a segment index it reads times, offsets, lengths and durations from a
 * SeekTable, shifted by position. With an Orientation or null in upstream, advance accumulates a
 * packed two-float offset and releases whatever passes a threshold.
 */
package unnamed;

public final class OffsetExtractorInput implements SegmentIndex, ExtractorInput, ExtractorOutput {
    public long position;
    /**
     * Holds an ExtractorInput, ExtractorOutput, SeekTable or Orientation, depending on use; a
     * method written for a different type throws ClassCastException on its cast.
     */
    public Object upstream;

    public OffsetExtractorInput(Orientation direction, int align) {
        // Bit 1 of align drops the direction, leaving upstream null, which advance treats as
        // movement in both axes; position starts at 0.
        this(((align & 1) != 0 ? null : direction), 0L);
    }

    public OffsetExtractorInput(Object upstream, long position) {
        this.upstream = upstream;
        this.position = position;
    }

    public OffsetExtractorInput(long position, Object upstream) {
        this.position = position;
        this.upstream = upstream;
    }

    public OffsetExtractorInput(ExtractorInput toBeBuffered, long targetLengthBytes) {
        this((Object) toBeBuffered, targetLengthBytes);
        // Requires the wrapped input to be at or past the stored offset already, so getPosition
        // never starts below zero.
        Checks.check(toBeBuffered.getPosition() >= targetLengthBytes);
    }

    // Adds the delta to the accumulated offset; once it reaches the threshold, returns the part
    // beyond the threshold, otherwise the unspecified offset.
    public static long advance(OffsetExtractorInput orientation, long curve, float note) {
        // position packs two floats, one in its high 32 bits and one in its low 32 bits.
        orientation.position = Offset2.plus(orientation.position, curve);
        float distance;
        if (((Orientation) orientation.upstream) == null) {
            distance = Offset2.getDistance(orientation.position);
        }else {
            distance = Math.abs(orientation.decodeFloat(orientation.position));
        }

        // A NaN distance, a zero distance or any distance below note all fail this test.
        if (!(distance > 0.0F && distance >= note)) {
            // unspecified offset (both halves NaN)
            return 0x7FC00000_7FC00000L;
        }

        if (((Orientation) orientation.upstream) == null) {
            // Divides the offset by its distance and scales it by note, then subtracts the result,
            // which shrinks the offset by note along its own direction.
            long correction = Offset2.times(Offset2.div(orientation.position, Offset2.getDistance(orientation.position)), note);
            return Offset2.minus(orientation.position, correction);
        }

        // Moves the main axis toward zero by note and keeps the cross axis as it is: main 30 with
        // note 10 gives 20, and main -30 gives -20.
        float newMain = orientation.decodeFloat(orientation.position) - Math.signum(orientation.decodeFloat(orientation.position)) * note;
        float cross = Float.intBitsToFloat((int) (((Orientation) orientation.upstream) == Orientation.Horizontal
                ? orientation.position & 0xFFFFFFFFL
                : orientation.position >> 32));

        // Repacks in the layout decodeFloat reads: Horizontal puts the main axis in the high half,
        // and any other orientation puts it in the low half.
        if (((Orientation) orientation.upstream) == Orientation.Horizontal) {
            return ((long) Float.floatToRawIntBits(newMain) << 32) | (Float.floatToRawIntBits(cross) & 0xFFFFFFFFL);
        }
        return (Float.floatToRawIntBits(newMain) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(cross) << 32);
    }

    public static void reset(OffsetExtractorInput self) {
        self.position = 0L;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void skip(int length) {
        ((ExtractorInput) this.upstream).skip(length);
    }

    @Override
    public final int peek(int offset, byte[] buffer, int length) {
        return ((ExtractorInput) this.upstream).peek(offset, buffer, length);
    }

    @Override
    public final long getPeriodIndex(long index) {
        // Shifts the stored time back by position; index is truncated to int and must lie within
        // times.
        return ((SeekTable) this.upstream).times[(int) index] - this.position;
    }

    @Override
    public final int advancePeekPosition(int length) {
        return ((ExtractorInput) this.upstream).advancePeekPosition(length);
    }

    @Override
    public final long getDurationUs() {
        return 0L;
    }

    /**
     * The upstream output receives an OffsetSeekMap built around this object and the given map,
     * not the map itself.
     */
    @Override
    public final void setSeekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.upstream).setSeekMap(new OffsetSeekMap(this, seekMap, seekMap));
    }

    public final float decodeFloat(long packed) {
        // Horizontal reads the main axis from the high 32 bits, and every other value, null
        // included, reads it from the low 32 bits.
        return Float.intBitsToFloat((int) ((Orientation)upstream == Orientation.Horizontal ? packed >> 32 : packed & 0xFFFFFFFFL));
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return ((ExtractorInput) this.upstream).read(buffer, offset, length);
    }

    @Override
    public final boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEnd) {
        return ((ExtractorInput) this.upstream).readFullyOrEnd(buffer, offset, length, allowEnd);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) {
        ((ExtractorInput) this.upstream).readFully(buffer, offset, length);
    }

    @Override
    public final void readFullyAt(int offset, byte[] buffer, int length) {
        ((ExtractorInput) this.upstream).readFullyAt(offset, buffer, length);
    }

    @Override
    public final long addOffset(long value, long other) {
        SeekTable seekTable = (SeekTable) this.upstream;
        // Adds position before searching times, reversing the shift that getPeriodIndex applies.
        return Assertions2.binarySearchFloor(seekTable.times, value + this.position, true);
    }

    @Override
    public final boolean peekFlag(int length, boolean allowEnd) {
        return ((ExtractorInput) this.upstream).peekFlag(length, allowEnd);
    }

    @Override
    public final boolean readFlag(int length, boolean allowEnd) {
        return ((ExtractorInput) this.upstream).readFlag(length, allowEnd);
    }

    @Override
    public final SampleSink track(int id, int type) {
        return ((ExtractorOutput) this.upstream).track(id, type);
    }

    @Override
    public final void endTracks() {
        ((ExtractorOutput) this.upstream).endTracks();
    }

    @Override
    public final boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEnd) {
        return ((ExtractorInput) this.upstream).peekFullyOrEnd(buffer, offset, length, allowEnd);
    }

    @Override
    public final void skipFully(int length) {
        ((ExtractorInput) this.upstream).skipFully(length);
    }

    @Override
    public final long scaleOffset(long value, long other) {
        return ((SeekTable) this.upstream).count;
    }

    @Override
    public final long clampTo(long value, long other) {
        return 0L;
    }

    @Override
    public final long mapOffset(long value, long other) {
        return -9223372036854775807L;
    }

    @Override
    public final long getLength() {
        // Reported relative to position: for example, an upstream value of 1000 with position 200
        // reads as 800.
        return ((ExtractorInput) this.upstream).getLength() - this.position;
    }

    @Override
    public final long getPosition() {
        return ((ExtractorInput) this.upstream).getPosition() - this.position;
    }

    @Override
    public final SeekPointPair getPeriodAt(long index) {
        int i = (int) index;
        SeekTable seekTable = (SeekTable) this.upstream;
        return new SeekPointPair(seekTable.offsets[i], seekTable.lengths[i], null);
    }

    @Override
    public final long getPeekPosition() {
        return ((ExtractorInput) this.upstream).getPeekPosition() - this.position;
    }

    @Override
    public final void resetPeekPosition() {
        ((ExtractorInput) this.upstream).resetPeekPosition();
    }

    @Override
    public final long subtractOffset(long index, long other) {
        return ((SeekTable) this.upstream).durations[(int) index];
    }

    @Override
    public final long toWindowIndex(long value) {
        return ((SeekTable) this.upstream).count;
    }

    public final void setPosition(long value) {
        position = value;
    }

    public final void setOrientation(Orientation value) {
        // Replaces whatever upstream held, so after this call the delegating input and output
        // methods fail their casts.
        upstream = value;
    }
}
