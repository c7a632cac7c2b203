// Stand-in for Compose foundation's SelectionAdjustment companion as the mouse-selection observer names it, renamed: DEFAULT is SelectionAdjustment.None.
package unnamed;

public final class AdjustmentDefaults {
    private AdjustmentDefaults() {}

    public static final SelectionAdjust DEFAULT = SelectionAdjust.NONE;
}
