// Stand-in for Compose UI's OnUnplaced modifier node under the name NodeKinds gives it (node kind bit 1048576), renamed; a marker: no member is called through it yet.
package unnamed;

public interface ModifierNodeDelegate {
}
