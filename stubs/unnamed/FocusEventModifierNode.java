// Stand-in for Compose UI's FocusTargetModifierNode under the name NodeKinds gives it (node kind bit 1024), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusEventModifierNode {
}
