/*
 * Holds fixed positions, flags, a comparator, a listener and a text selection, plus three mutable
 * slot indices that start at -1, an IndexQueue built with 6, and an empty entry list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class PlaybackTimeline {
  public final long currentPosition;
  public final long previousPosition;
  public final LayoutPosition mediaSource;
  public final boolean isStart;
  public final TextSelection trackChooser;
  public final Comparator clock;
  public final Listener listener;
  public final boolean enabled;
  public final IndexQueue queue;
  public final ArrayList entries;
  public int startSlot;
  public int endSlot;
  public int currentSlot;

  public PlaybackTimeline(long j, long j2, LayoutPosition mediaSource2, boolean z, TextSelection trackChooser, Comparator playbackClock, Listener listener, boolean z2) {
    this.currentPosition = j;
    this.previousPosition = j2;
    this.mediaSource = mediaSource2;
    this.isStart = z;
    this.trackChooser = trackChooser;
    this.clock = playbackClock;
    this.listener = listener;
    this.enabled = z2;
    int i = Constants2.sentinel;
    this.queue = new IndexQueue(6);
    this.entries = new ArrayList();
    this.startSlot = -1;
    this.endSlot = -1;
    this.currentSlot = -1;
  }

  /**
   * Returns i unchanged unless it is -1. For -1, DirectionResolver compares the two positions:
   * ordinal 0 gives currentSlot - 1, ordinal 1 gives currentSlot, and ordinal 2 returns -1.
   * Example: currentSlot 4 with ordinal 0 gives 3. Any other ordinal goes to
   * Assertions.noWhenBranchMatched, which is followed by return 0.
   */
  public final int resolveSlot(int i, Position position, Position position2) {
    if (i == -1) {
      int ordinal = DirectionResolver.resolve(position, position2).ordinal();
      if (ordinal == 0) {
        return this.currentSlot - 1;
      }
      if (ordinal == 1) {
        return this.currentSlot;
      }
      if (ordinal != 2) {
        Assertions.noWhenBranchMatched();
        return 0;
      }
    }
    return i;
  }
}
