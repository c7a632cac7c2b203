// Stand-in for Media3's ClippingMediaSource.Builder: the source to clip, the clipping, and whether periods start with a discontinuity.
package unnamed;

public final class ClippingSourceParams {
    public final MediaSource mediaSource;
    public final ClippingConfigurationBuilder clippingConfigurationBuilder = new ClippingConfigurationBuilder();
    public boolean enableInitialDiscontinuity = true;

    public ClippingSourceParams(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
