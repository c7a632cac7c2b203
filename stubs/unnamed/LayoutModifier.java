// Stand-in for Compose UI's layout modifier element under the name NodeKinds gives it (node kind bit 2), renamed; a marker: no member is called through it yet.
package unnamed;

public interface LayoutModifier {
}
