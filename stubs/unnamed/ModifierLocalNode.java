// Stand-in for Compose UI's RotaryInputModifierNode under the name NodeKinds gives it (node kind bit 16384), renamed; a marker: no member is called through it yet.
package unnamed;

public interface ModifierLocalNode {
}
