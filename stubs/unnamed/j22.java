// Stand-in for Media3's LoadEventInfo, under its shrunk name j22: one load's identity; ids come from a shared counter.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class j22 {
    /** The next load task id. */
    public static final AtomicLong nextId = new AtomicLong();
}
