// Stand-in for Compose UI's FocusEventModifierNode under the name NodeKinds gives it (node kind bit 4096), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusTargetNodeWrapper {
}
