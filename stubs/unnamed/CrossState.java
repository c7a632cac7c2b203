// Stand-in for Compose foundation's CrossStatus: whether a selection's start lies after its end (crossed), before
// it, or on it (collapsed).
package unnamed;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
