// Stand-in for Compose UI's pointer-input modifier element under the name NodeKinds gives it (node kind bit 16), renamed; a marker: no member is called through it yet.
package unnamed;

public interface CompositionLocalElement {
}
