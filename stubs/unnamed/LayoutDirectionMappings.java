// Stand-in for the kotlin when-mapping of LayoutDirection, renamed: Ltr 1, Rtl 2.
package unnamed;

public final class LayoutDirectionMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[LayoutDirection2.values().length];

    static {
        $EnumSwitchMapping$0[LayoutDirection2.Ltr.ordinal()] = 1;
        $EnumSwitchMapping$0[LayoutDirection2.Rtl.ordinal()] = 2;
    }

    private LayoutDirectionMappings() {}

    public static final int[] directionMapping = {1, 2}
;
}
