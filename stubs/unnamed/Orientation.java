// Stand-in for Compose foundation's Orientation: the axis of a scroll, list or drag.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
