// Stand-in for Compose UI's SemanticsProperties keys and their setters, renamed (shared helper; each member stands
// alone).
package unnamed;

public final class KeyTable {
    private KeyTable() {}

    public static final AccessibilityKey progressBarRangeInfo = new AccessibilityKey("ProgressBarRangeInfo");

    /** progressBarRangeInfo = info. */
    public static void setRangeInfo(Event config, RangeInfo info) {
        config.set(progressBarRangeInfo, info);
    }

    /** isTraversalGroup: the node groups its children for accessibility traversal (a Boolean). */
    public static final AccessibilityKey isTraversalGroup = new AccessibilityKey("IsTraversalGroup");
}
