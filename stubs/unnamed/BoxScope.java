// Stand-in for Compose foundation-layout's BoxWithConstraintsScope, renamed: a box's content scope that also knows the box's incoming maximum width and height (dp).
package unnamed;

public interface BoxScope extends AlignScope {
    float maxWidth();

    float maxHeight();
}
