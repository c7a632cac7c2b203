// Stand-in for the kotlin when-mapping of OverflowType, renamed: ordinal to the branch taken (1 to 4 in order).
package unnamed;

public final class TrailingItemsMappings {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};

    private TrailingItemsMappings() {
    }
}
