// Stand-in for the kotlin when-mapping of Compose UI's LayoutDirection, renamed: ordinal (Ltr 0, Rtl 1) to the branch
// taken (1 left-to-right, 2 right-to-left).
package unnamed;

public final class LayoutDirectionMappings {
    public static final int[] directionMapping = {1, 2};

    private LayoutDirectionMappings() {
    }
}
