// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder: clip start and end (end of source by default).
package unnamed;

public final class ClippingConfigurationBuilder {
    public long startPositionUs;
    /** Long.MIN_VALUE: the end of the source. */
    public long endPositionUs = Long.MIN_VALUE;
    public boolean relativeToDefaultPosition;

    public ClippingConfigurationBuilder() {
    }

    /** The copying path (ClippingConfiguration.buildUpon) passes a marker argument; the builder starts unclipped either way. */
    public ClippingConfigurationBuilder(int marker) {
    }
}
