// Stand-in for Compose UI's LayoutAwareModifierNode under the name NodeKinds gives it (node kind bit 128), renamed; a marker: no member is called through it yet.
package unnamed;

public interface LayoutAwareElement {
}
