// Stand-in for Compose UI's AndroidClipboard, renamed: the platform ClipboardManager behind a text field's copy.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class PlatformClipboard {
    public final ClipboardManager manager;

    public PlatformClipboard(ClipboardManager manager) {
        this.manager = manager;
    }

    /** Puts the clip on the system clipboard. */
    public void setEntry(ClipData clip) {
        manager.setPrimaryClip(clip);
    }
}
