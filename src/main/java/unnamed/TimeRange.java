/*
 * Holds a mutable start and end pair; the two-argument constructor overwrites both initial field
 * values.
 */
package unnamed;

public final class TimeRange {
  // Both times start as unset
  public long startTimeUs = -9223372036854775807L;
  public long endTimeUs = -9223372036854775807L;

  public TimeRange() {}

  public TimeRange(long startTimeUs, long endTimeUs) {
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
