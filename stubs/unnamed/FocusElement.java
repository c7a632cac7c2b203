// Stand-in for Compose UI's modifier-local element under the name NodeKinds gives it (node kind bit 32), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusElement {
}
