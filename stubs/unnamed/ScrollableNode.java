// Stand-in for Compose UI's KeyInputModifierNode under the name NodeKinds gives it (node kind bit 8192), renamed; a marker: no member is called through it yet.
package unnamed;

public interface ScrollableNode {
}
