// Stand-in for Compose UI's ShadowGraphicsLayerElement (Modifier.shadow): elevation (dp), shape, clip and the ambient and spot colours; kept for a reader, nothing is drawn.
package unnamed;

public final class ShadowElement implements ModifierElement {
    public final float elevation;
    public final RoundedShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(float elevation, RoundedShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
