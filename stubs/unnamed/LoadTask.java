// Stand-in for Media3's Loader.Loadable: something a loader loads, which can be cancelled from another thread.
package unnamed;

import java.io.IOException;

public interface LoadTask {
    void load() throws IOException;

    void cancelLoad();
}
