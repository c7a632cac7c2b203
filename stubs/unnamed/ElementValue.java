// Stand-in for Compose UI's Alignment (two-dimensional), renamed, as a box child's alignment (StateHolder3).
package unnamed;

public interface ElementValue {
}
