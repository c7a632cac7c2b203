// Stand-in for Media3's ExoPlayerImpl.MediaSourceHolderSnapshot, under its shrunk name o01: a playlist entry's uid and source, as the masked timeline reads them.
package unnamed;

public final class o01 {
    public final Object a;
    public final ga2 b;

    public o01(Object uid, ga2 mediaSource) {
        this.a = uid;
        this.b = mediaSource;
    }
}
