// Stand-in for androidx.media's API 28 helper that builds the platform MediaSessionManager.RemoteUserInfo, renamed.
package unnamed;

import android.media.session.MediaSessionManager;

public final class PackageIdHelper {
    private PackageIdHelper() {}

    /** Builds the platform identity; its constructor checks the package name as the platform does. */
    public static MediaSessionManager.RemoteUserInfo register(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
