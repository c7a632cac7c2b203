// Stand-in for Compose UI's layout modifier element under the name NodeKinds gives it (node kind bit 2), renamed: a modifier element that measures the layout it modifies (the wrapped Measurable) and makes the measure result in its place.
package unnamed;

public interface LayoutModifier extends ModifierElement {
    SessionHost measure(MeasureScope scope, Measurable measurable, long constraints);
}
