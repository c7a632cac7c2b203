// Stand-in for Compose foundation-layout's Direction: the axes a fill modifier fills (Vertical, Horizontal or Both).
package unnamed;

public enum WeightProvider {
    Vertical,
    Horizontal,
    Both
}
