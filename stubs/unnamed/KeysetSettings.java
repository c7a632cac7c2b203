// Stand-in for Tink's Android keyset manager builder settings, renamed: the context, keyset and preference-file names and the keyset storage.
package unnamed;

import android.content.Context;

public final class KeysetSettings {
    public final Context context;
    public final String keysetName;
    public final String prefName;
    public final Object storage;

    public KeysetSettings(Context context, String keysetName, String prefName, Object storage) {
        this.context = context;
        this.keysetName = keysetName;
        this.prefName = prefName;
        this.storage = storage;
    }
}
