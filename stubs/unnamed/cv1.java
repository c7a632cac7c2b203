// Stand-in for Compose UI's LayoutModifierNode under its obfuscated member names (obfuscated name): e is measure, o/B
// the min/max intrinsic height for a width, T/f the min/max intrinsic width for a height. As a LayoutAwareNode it
// measures for the stand-in's layout pass; the stand-in has no placeable scope (n52) for intrinsics, so none is given.
package unnamed;

public interface cv1 extends LayoutAwareNode {
    SessionHost e(MeasureScope scope, cb2 measurable, long constraints);

    int o(n52 scope, cb2 measurable, int width);

    int B(n52 scope, cb2 measurable, int width);

    int T(n52 scope, cb2 measurable, int height);

    int f(n52 scope, cb2 measurable, int height);

    @Override
    default SessionHost measure(MeasureScope scope, Measurable measurable, long constraints) {
        return e(scope, measurable, constraints);
    }

    @Override
    default int minIntrinsicWidth(LayoutDirectionOwner scope, Measurable measurable, int height) {
        return T(null, measurable, height);
    }

    @Override
    default int maxIntrinsicWidth(LayoutDirectionOwner scope, Measurable measurable, int height) {
        return f(null, measurable, height);
    }

    @Override
    default int minIntrinsicHeight(LayoutDirectionOwner scope, Measurable measurable, int width) {
        return o(null, measurable, width);
    }

    @Override
    default int maxIntrinsicHeight(LayoutDirectionOwner scope, Measurable measurable, int width) {
        return B(null, measurable, width);
    }
}
