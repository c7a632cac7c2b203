// Stand-in for Compose UI's Measurable (with IntrinsicMeasurable), renamed: a child that its parent's measure policy
// or layout modifier measures under constraints (a packed ConstraintsUtil long) into a Placeable, asks for its
// intrinsic sizes, or reads its parent data. Callers that name it MeasurableNode are pointed here.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    /** The data that the child's parent-data modifiers leave for its parent (e.g. a row or column weight). */
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
