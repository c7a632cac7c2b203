// Stand-in for Compose UI's GlobalPositionAwareModifierNode under the name NodeKinds gives it (node kind bit 256), renamed; it is oc1 (the same node kind under its obfuscated name), so the position dispatcher tells it onPositioned.
package unnamed;

public interface DrawModifier extends oc1 {
}
