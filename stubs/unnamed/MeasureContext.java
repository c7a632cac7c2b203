// Stand-in for a Compose UI layout type, renamed: the context a wrapped measure runs in; no member is called yet.
package unnamed;

public interface MeasureContext {
}
