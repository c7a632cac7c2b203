// Stand-in for Compose foundation-layout's RowColumnParentData, renamed: the weight (spacing) a child of a row or
// column takes and whether it must fill it (enabled).
package unnamed;

public final class SpacingData {
    public float spacing;
    public boolean enabled = true;
}
