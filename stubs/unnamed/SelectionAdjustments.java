// Stand-in for Compose foundation's SelectionAdjustment companion as the selection handle code names it, renamed: HANDLE is the adjustment a handle drag uses (by character here, never collapsing).
package unnamed;

public final class SelectionAdjustments {
    private SelectionAdjustments() {}

    public static final SelectionAdjust HANDLE = SelectionAdjust.CHARACTER;
}
