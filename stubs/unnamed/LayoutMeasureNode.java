// Stand-in for Compose UI's LayoutModifierNode, renamed: a modifier node that measures its layout's content
// (measurable) under the constraints and gives the measure result.
package unnamed;

public interface LayoutMeasureNode extends CachedNode {
    SessionHost measure(MeasureScope scope, cb2 measurable, long constraints);
}
