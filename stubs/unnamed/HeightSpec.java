// Stand-in for Compose UI text's LineHeightStyle, renamed; its callers only compare it.
package unnamed;

public final class HeightSpec {
}
