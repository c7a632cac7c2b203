// Stand-in for the kotlin when-mapping of Compose UI's Path.Direction, renamed: ordinal (CounterClockwise 0,
// Clockwise 1) to the branch taken (1 counter-clockwise, 2 clockwise).
package unnamed;

public final class EnumSwitchMap3 {
    public static final int[] $EnumSwitchMapping$0 = {1, 2};

    private EnumSwitchMap3() {}
}
