// Stand-in for Compose UI's TraversableNode under the name NodeKinds gives it (node kind bit 262144), renamed; a marker: no member is called through it yet.
package unnamed;

public interface ModifierFocusNode {
}
