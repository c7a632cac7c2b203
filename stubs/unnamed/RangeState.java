// Stand-in for the range a RangeStateHolder keeps, renamed: whether it is active and its start and end offsets.
package unnamed;

public final class RangeState {
    public boolean active;
    public long start;
    public long end;
}
