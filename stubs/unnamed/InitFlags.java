// Stand-in for Compose UI's GlobalSnapshotManager start flag, renamed: started is set by the first composeInto (ComposeViewHost), which then sets up the global write observer once per process.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitFlags {
    private InitFlags() {
    }

    public static final AtomicBoolean started = new AtomicBoolean(false);
}
