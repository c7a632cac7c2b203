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

    /** A boolean property that one of the merged lambdas (TypeConverter kind 1) sets to true; its callers do not tell which. */
    public static final AccessibilityKey FLAG_KEY = new AccessibilityKey("Flag");

    /** The text change that an accessibility event reports for a node (read by AccessibilityHelper). */
    public static final AccessibilityKey textChangeKey = new AccessibilityKey("TextChange");

    /** The text change types of a node's accessibility event (read by AccessibilityHelper). */
    public static final AccessibilityKey textChangeTypesKey = new AccessibilityKey("TextChangeTypes");


    /** isTraversalGroup: the node groups its children for accessibility traversal (a Boolean). */
    public static final AccessibilityKey isTraversalGroup = new AccessibilityKey("IsTraversalGroup");


    /** SemanticsProperties.ContentDescription: the descriptions of a node (a list of texts). */
    public static final AccessibilityKey contentDescription = new AccessibilityKey("ContentDescription");


    /** SemanticsProperties.Role: what kind of element a node is (the role's int value). */
    public static final AccessibilityKey role = new AccessibilityKey("Role");

    /** SemanticsProperties.ToggleableState: a toggleable node's state (a ToggleableState). */
    public static final AccessibilityKey toggleableState = new AccessibilityKey("ToggleableState");

    /**
     * The semantics setters' delegated-property references, by index (the compiled $$delegatedProperties table);
     * callers only index it (26 is toggleableState's) and read no member, so the stand-in keeps empty slots.
     */
    public static final PropertyKey[] keys = new PropertyKey[27];
}
