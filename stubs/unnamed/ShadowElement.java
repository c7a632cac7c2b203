// Stand-in for Compose UI's Modifier.shadow element (ShadowGraphicsLayerElement), renamed: keeps its elevation, shape, clip and colours; the stand-ins draw nothing.
package unnamed;

import java.util.Objects;

/**
 * Only keeps and compares the shadow settings. Compose's element instead builds a graphics-layer
 * node that draws the shadow.
 */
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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowElement)) {
            return false;
        }
        ShadowElement e = (ShadowElement) other;
        return e.elevation == elevation && Objects.equals(e.shape, shape) && e.clip == clip && e.ambientColor == ambientColor
                && e.spotColor == spotColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(elevation, shape, clip, ambientColor, spotColor);
    }
}
