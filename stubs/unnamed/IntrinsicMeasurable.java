// Stand-in for Compose UI's IntrinsicMeasurable, renamed: a child's parent data and its intrinsic sizes (the size
// it would take on one axis given the other).
package unnamed;

public interface IntrinsicMeasurable {
    /** The data that the child's parent-data modifiers left for its parent (SpacingData in a row or column). */
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
