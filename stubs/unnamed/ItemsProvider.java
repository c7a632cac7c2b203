// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo, renamed: the item intervals laid out beyond the
// visible bounds; no member of it is named yet.
package unnamed;

public final class ItemsProvider {
}
