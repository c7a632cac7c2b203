// Stand-in for kotlinx's SharingStarted companion strategies, renamed: they are the library's objects.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingModes {
    private SharingModes() {}

    /** SharingStarted.Eagerly: sharing starts at once and never stops. */
    public static final SharingStarted eagerly = SharingStarted.Companion.getEagerly();
}
