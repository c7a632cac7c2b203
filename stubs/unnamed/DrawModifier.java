// Stand-in for Compose UI's GlobalPositionAwareModifierNode under the name NodeKinds gives it (node kind bit 256), renamed; a marker: no member is called through it yet.
package unnamed;

public interface DrawModifier {
}
