// Stand-in for the kotlin when-mapping of the player scale mode (BoxSizeMode), renamed: best fit 1, stretch 2, crop 3, 100 percent 4.
package unnamed;

public final class ScaleModeWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[BoxSizeMode.values().length];

    static {
        $EnumSwitchMapping$0[BoxSizeMode.BEST_FIT.ordinal()] = 1;
        $EnumSwitchMapping$0[BoxSizeMode.STRETCH.ordinal()] = 2;
        $EnumSwitchMapping$0[BoxSizeMode.CROP.ordinal()] = 3;
        $EnumSwitchMapping$0[BoxSizeMode.HUNDRED_PERCENT.ordinal()] = 4;
    }

    private ScaleModeWhenMappings() {
    }
}
