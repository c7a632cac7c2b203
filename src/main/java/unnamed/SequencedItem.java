/*
 * Pairs a non-null owning clock with a sequence number.
 */
package unnamed;

public final class SequencedItem {
    public final PlaybackClock owner;
    public final long sequence;

    public SequencedItem(PlaybackClock owner, long sequence) {
        // A null owner throws NullPointerException here.
        owner.getClass();
        this.owner = owner;
        this.sequence = sequence;
    }
}
