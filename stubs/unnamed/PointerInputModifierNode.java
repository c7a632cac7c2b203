// Stand-in for Compose UI's DrawModifierNode under the name NodeKinds gives it (node kind bit 4), renamed; a marker: no member is called through it yet.
package unnamed;

public interface PointerInputModifierNode {
}
