/*
 * Holds tracks as a sorted copy of a given list, ordered by a shared TrackOrder built once from
 * KeyComparator selector 28 and NaturalOrdering.b; EMPTY wraps xj3.EMPTY.
 */
package unnamed;

import java.util.List;

public final class TrackGroupHolder {

  public static final TrackOrder defaultFormat;
  static {
    // Natural order: cues by ascending zIndex, so the ones drawn on top come last.
    final NaturalOrdering reverseOrder = NaturalOrdering.b;
    final KeyComparator begin = new KeyComparator((byte) 28);
    defaultFormat = new TrackOrder(begin, reverseOrder);
  }

  public TrackGroupHolder(final List list) {
    super();
    this.tracks = Extras.sortedCopyOf(TrackGroupHolder.defaultFormat, list);
  }

  public static final TrackGroupHolder EMPTY;
  static {
    final IndexedIterator emptyIterator = Extras.emptyIterator;
    // Static blocks run in textual order, so defaultFormat is already set when EMPTY's constructor
    // sorts with it; moving this block above the first would sort with null.
    EMPTY = new TrackGroupHolder(xj3.EMPTY);
  }

  public final xj3 tracks;

  static {
    // Called only for their side effects; the returned keys are discarded.
    Assertions2.keyFor(0);
    Assertions2.keyFor(1);
  }
}
