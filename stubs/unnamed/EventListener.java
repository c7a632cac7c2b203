// Stand-in for Compose UI's SemanticsModifierNode, renamed: a modifier node that sets semantics properties.
package unnamed;

public interface EventListener extends CachedNode {
    void applySemantics(Event config);

    default boolean clearAndSetSemantics() {
        return false;
    }

    default boolean mergeDescendants() {
        return false;
    }
}
