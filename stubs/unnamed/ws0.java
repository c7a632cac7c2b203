// Stand-in for Compose UI's DrawModifierNode under its obfuscated member name (obfuscated name): O draws the node.
package unnamed;

public interface ws0 {
    void O(DrawScope2 scope);
}
