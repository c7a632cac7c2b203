// Stand-in for the remembered holder of a range state (whether a range is being picked, its start and end), renamed; ResetAndInvokeTask resets it.
package unnamed;

public final class RangeStateHolder {
    private final RangeState range = new RangeState();

    public RangeState rangeState() {
        return range;
    }
}
