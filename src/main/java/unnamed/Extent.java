/*
 * An offset range with a completeness flag. merge returns the smallest range covering both inputs,
 * marked complete if either one was; for example, 0..10 and 5..20 merge to 0..20.
 */
package unnamed;

public final class Extent {
    public final long endOffset;
    public final boolean complete;
    public final long startOffset;

    public Extent(long start, long end, boolean complete) {
        this.startOffset = start;
        this.endOffset = end;
        this.complete = complete;
    }

    public final Extent merge(Extent other) {
        long unionStart = Math.min(this.startOffset, other.startOffset);
        long unionEnd = Math.max(this.endOffset, other.endOffset);
        boolean unionComplete = this.complete || other.complete;
        return new Extent(unionStart, unionEnd, unionComplete);
    }
}
