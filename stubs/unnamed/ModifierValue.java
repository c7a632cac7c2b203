// Stand-in for the value that ValueModifierElement pushes onto its node, renamed; compared by equals.
package unnamed;

public interface ModifierValue {
}
