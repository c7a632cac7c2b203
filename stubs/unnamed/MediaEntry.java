// Stand-in for Media3's MediaItem, as its timelines and sources read it: the item's clipping.
package unnamed;

public final class MediaEntry {
    public final ClippingConfiguration configuration;

    public MediaEntry(ClippingConfiguration configuration) {
        this.configuration = configuration;
    }
}
