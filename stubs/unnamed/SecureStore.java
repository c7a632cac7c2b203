// Stand-in for the app's credentials store handle (the encrypted SharedPreferences that CredentialStoreTask opens): the preferences it wraps.
package unnamed;

import android.content.SharedPreferences;

public final class SecureStore {
    public final SharedPreferences prefs;

    /** A placeholder for no store yet (CredentialStoreTask starts from it). */
    public static final Object EMPTY = new Object();

    public SecureStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
