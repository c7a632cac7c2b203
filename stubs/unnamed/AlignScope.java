// Stand-in for Compose foundation-layout's BoxScope, renamed: a box's content scope; no member is called through this type yet.
package unnamed;

public interface AlignScope {
}
