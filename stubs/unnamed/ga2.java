// Stand-in for Media3's MaskingMediaSource, under its shrunk name ga2: a media source whose timeline is a placeholder until the source is prepared.
package unnamed;

public final class ga2 {
    public final gt a;
    public final boolean b;

    public ga2(gt mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
        this.b = useLazyPreparation;
    }
}
