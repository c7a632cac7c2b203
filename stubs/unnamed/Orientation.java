// Stand-in for Compose foundation's Orientation: the axis a scroll or drag runs along.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
