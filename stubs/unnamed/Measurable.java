// Stand-in for Compose UI's Measurable (with IntrinsicMeasurable), renamed: a child that its parent's measure policy
// or layout modifier measures (cb2, the name the first-commit files use, is the same interface) under constraints (a packed ConstraintsUtil long) into a Placeable, asks for its
// intrinsic sizes, or reads its parent data. Callers that name it MeasurableNode are pointed here.
package unnamed;

public interface Measurable extends cb2 {
    Placeable measure(long constraints);

    /** cb2's name for measure: the first-commit files call it so. */
    @Override
    default Placeable e(long constraints) {
        return measure(constraints);
    }

    /** The data that the child's parent-data modifiers leave for its parent (e.g. a row or column weight). */
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
