// Stand-in for Media3's MediaSourceList.MediaSourceHolder, under its shrunk name ze2: a playlist entry's masking source (a) and its uid (b).
package unnamed;

public final class ze2 {
    public final ga2 a;
    public final Object b = new Object();

    public ze2(gt mediaSource, boolean useLazyPreparation) {
        this.a = new ga2(mediaSource, useLazyPreparation);
    }
}
