// Stand-in for Compose UI's BringIntoView modifier node (element or node) under the name NodeKinds gives it (node kind bit 524288), renamed; a marker: no member is called through it yet.
package unnamed;

public interface ModifierNodeMarker {
}
