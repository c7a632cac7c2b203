// Stand-in for Compose UI's GlobalPositionAwareModifierNode (obfuscated name): told the coordinates of its layout node
// once that node has a new position in the window.
package unnamed;

public interface oc1 {
    void onPositioned(LayoutPosition coordinates);
}
