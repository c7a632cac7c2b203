// Stand-in for Compose UI's ModifierLocalModifierNode under the name NodeKinds gives it (node kind bit 32), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusPropertiesElement {
}
