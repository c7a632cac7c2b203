// Stand-in for Compose foundation-layout's FlowLayoutOverflow.OverflowType: what a flow does with items that do not
// fit (show them, clip them, or end with a see-more item, and a collapse item once expanded).
package unnamed;

public enum OverflowType {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
