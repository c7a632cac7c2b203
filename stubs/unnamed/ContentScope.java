// Stand-in for Compose foundation's LazyItemScope, renamed: the receiver a lazy list item's content is composed in (its fillParentMax* modifiers are not used here).
package unnamed;

public interface ContentScope {
}
