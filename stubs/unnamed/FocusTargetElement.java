// Stand-in for Compose UI's parent-data modifier element under the name NodeKinds gives it (node kind bit 64), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusTargetElement {
}
