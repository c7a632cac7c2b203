// Stand-in for Compose UI's modifier node of the highest kind under the name NodeKinds gives it (node kind bit 8388608), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusEventNode {
}
