// Stand-in for Media3's DefaultMediaSourceFactory.DelegateFactoryLoader, under its shrunk name pk0: the data source factory (d) and the media source factories made with it, cached by content type (b, c).
package unnamed;

import java.util.HashMap;

public final class pk0 {
    public final oj0 a;
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public gh0 d;

    public pk0(oj0 extractorsFactory) {
        this.a = extractorsFactory;
    }
}
