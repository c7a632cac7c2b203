// Stand-in for Compose UI's Alignment, renamed: where a child sits in its box (the bias alignments implement it).
// Stand-in for Compose UI's Alignment (two-dimensional), renamed, as a box child's alignment (StateHolder3).
package unnamed;

public interface ElementValue {
}
