// Stand-in for Media3's MaskingMediaSource (obfuscated name ga2): a source whose timeline (o) masks the wrapped
// source's until that one is known.
package unnamed;

public class ga2 {
    /** The timeline the source gives now. */
    public ScrollResult o;

    public final gt a;

    public final boolean b;


    public ga2(gt mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
        this.b = useLazyPreparation;
    }
}
