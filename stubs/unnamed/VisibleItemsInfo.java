// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval, renamed: the first and last item index of
// an interval.
package unnamed;

public final class VisibleItemsInfo {
    public final int firstIndex;
    public final int lastIndex;

    public VisibleItemsInfo(int firstIndex, int lastIndex) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
