// Stand-in for Compose foundation's LazyLayoutSemanticState (obfuscated name kept): the scroll state a lazy layout
// reports to accessibility; no member is called yet.
package unnamed;

public interface hx1 {
}
