/*
 * Seek map over a byte range between a start and an end time. getSeekPoints converts the requested
 * time through the seek index, then asks SeekUtil for a byte position within these bounds, and
 * returns that position as both seek points.
 */
package unnamed;

public final class TimeSeekMap implements SeekMap {
    public final long durationUs;
    public final long endBytePosition;
    public final long endTimeUs;
    public final SeekIndex seekTable;
    public final long startBytePosition;
    public final long startTimeUs;

    public TimeSeekMap(SeekIndex seekTable, long durationUs, long startTimeUs, long endTimeUs, long startBytePosition, long endBytePosition) {
        this.seekTable = seekTable;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.startBytePosition = startBytePosition;
        this.endBytePosition = endBytePosition;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The converted time is used only to find the byte position.
        long targetTime = this.seekTable.toTargetTime(timeUs);
        long startByte = this.startBytePosition;
        long endByte = this.endBytePosition;
        // Passes 0 as the second argument together with the time and byte bounds.
        long position = SeekUtil.nextSearchPosition(targetTime, 0L, this.startTimeUs, this.endTimeUs, startByte, endByte);
        // The point keeps the requested timeUs, not the converted time, and the same point serves
        // as both the earlier and the later candidate.
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        // Reports seeking as possible for every stream, whatever the duration.
        return true;
    }
}
