// Stand-in for Compose foundation-layout's maybeCachedBoxMeasurePolicy under another renamed name: BoxLayout.boxMeasurePolicy.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {}

    public static BoxMeasurePolicy measurePolicy(Shape alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
