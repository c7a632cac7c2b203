// Stand-in for Media3's BaseMediaSource, under its shrunk name gt: one item's media, read through a data source factory.
package unnamed;

public final class gt {
    public final id2 a;
    public final gh0 b;

    public gt(id2 mediaItem, gh0 dataSourceFactory) {
        this.a = mediaItem;
        this.b = dataSourceFactory;
    }
}
