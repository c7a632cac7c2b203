// Stand-in for Compose UI's LayoutAware and OnPlaced modifier node under the name NodeKinds gives it (node kind bit 128 and 4194304), renamed; a marker: no member is called through it yet.
package unnamed;

public interface DrawModifierNodeProxy {
}
