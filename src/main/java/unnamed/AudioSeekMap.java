package unnamed;

import java.math.RoundingMode;

/** Seeking using calculated block positions. */
public final class AudioSeekMap implements SeekMap {

  /** Input format information. */
  public final BlockFormat format;
  /** Number of samples per frame. */
  public final int samplesPerFrame;
  /** Start position in the data. */
  public final long dataStartPosition;
  /** Total number of blocks in the stream. */
  public final long blockCount;
  /** Total stream length in microseconds. */
  public final long durationUs;

  /**
   * Creates the seek map.
   *
   * @param format The audio format information.
   * @param samplesPerFrame The number of samples per frame.
   * @param dataStartPosition The input position of the first block in the data (i.e. first frame).
   * @param dataEndPosition The input position of just after the last block in the data.
   */
  public AudioSeekMap(
      BlockFormat format, int samplesPerFrame, long dataStartPosition, long dataEndPosition) {
    this.format = format;
    this.samplesPerFrame = samplesPerFrame;
    this.dataStartPosition = dataStartPosition;
    // Integer division drops a trailing partial block; e.g. 10000 bytes with blockSize 4096 gives
    // 2 blocks.
    this.blockCount = (dataEndPosition - dataStartPosition) / format.blockSize;
    durationUs = blockIndexToTimeUs(blockCount);
  }

  // The stream is always seekable.
  @Override
  public final boolean isSeekable() {
    return true;
  }

  // Returns the seek points around the requested time.
  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    // Calculate which block contains the requested time
    long blockIndex =
        Assertions2.constrainValue(
            (format.frameRate * timeUs) / (samplesPerFrame * 1000000L), 0, blockCount - 1);

    // Calculate position in input stream
    long position = dataStartPosition + (blockIndex * format.blockSize);
    // Example: frameRate 8000, samplesPerFrame 505 and timeUs 1000000 give block 8000000000 /
    // 505000000 = 15, which starts at 15 * 505 * 1000000 / 8000 = 946875 us.
    long timeUsAtBlock = blockIndexToTimeUs(blockIndex);
    SeekPoint seekPoint = new SeekPoint(timeUsAtBlock, position);

    // If we need interpolation, also return the next block seekpoint
    if (timeUsAtBlock < timeUs && blockIndex != blockCount - 1) {
      long secondBlockIndex = blockIndex + 1;
      long secondPosition = dataStartPosition + (secondBlockIndex * format.blockSize);
      long secondTimeUs = blockIndexToTimeUs(secondBlockIndex);
      SeekPoint secondSeekPoint = new SeekPoint(secondTimeUs, secondPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }

    return new SeekPoints(seekPoint, seekPoint);
  }

  // Returns the stream duration in microseconds.
  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  /**
   * Rounds down; e.g. block 1 with 1152 samples per frame at frameRate 44100 gives 1152000000 /
   * 44100 = 26122 us.
   */
  public final long blockIndexToTimeUs(long blockIndex) {
    return Assertions2.scaleWithRounding(
        blockIndex * samplesPerFrame,
        1000000L,
        format.frameRate,
        RoundingMode.DOWN);
  }

}
