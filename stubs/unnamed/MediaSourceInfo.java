// Stand-in for Media3's MediaSourceList.MediaSourceHolder, as its event forwarder reads it: the source's uid, first window index and live periods.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceInfo {
    public final Object uid;
    /** The index of the source's first window in the playlist timeline. */
    public int windowIndex;
    /** The periods created and not yet released (MediaPeriodId). */
    public final List periods = new ArrayList();

    public MediaSourceInfo(Object uid) {
        this.uid = uid;
    }
}
