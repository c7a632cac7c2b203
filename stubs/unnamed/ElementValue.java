// Stand-in for Compose UI's Alignment, renamed: where a child sits in its box (the bias alignments implement it).
package unnamed;

public interface ElementValue {
}
