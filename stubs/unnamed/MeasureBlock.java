// Stand-in for a Compose UI layout type, renamed: the measure block of a wrapped measure; no member is called yet.
package unnamed;

public interface MeasureBlock {
}
