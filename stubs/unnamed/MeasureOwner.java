// Stand-in for a Compose UI layout type, renamed: the owner of a wrapped measure; no member is called yet.
package unnamed;

public interface MeasureOwner {
}
