// Stand-in for Compose UI's GroupComponent (the root group of a vector image), renamed: its paths; no member is called yet.
package unnamed;

public final class VectorGroup {
}
