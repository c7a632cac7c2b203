// Stand-in for Media3's DefaultMediaSourceFactory, under its shrunk name qk0: makes a media source (gt) for an item over its data source factory (b).
package unnamed;

import okhttp3.Call;

public final class qk0 {
    public final pk0 a;
    public gh0 b;

    public qk0(gh0 dataSourceFactory, oj0 extractorsFactory) {
        this.a = new pk0(extractorsFactory);
        this.a.d = dataSourceFactory;
        this.b = dataSourceFactory;
    }

    /** createMediaSource. */
    public gt b(id2 mediaItem) {
        return new gt(mediaItem, b);
    }

    /** Calls go through the data source factory set when they are made. */
    public Call.Factory callFactory() {
        return request -> b.callFactory().newCall(request);
    }
}
