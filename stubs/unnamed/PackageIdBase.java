// Stand-in for androidx.media's MediaSessionManager RemoteUserInfoImplBase (package, pid, uid), renamed.
package unnamed;

import android.text.TextUtils;

public class PackageIdBase {
    /** Stands for an unknown pid or uid. */
    public static final int UNKNOWN = -1;

    public final String packageName;
    public final int pid;
    public final int uid;

    public PackageIdBase(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageIdBase)) {
            return false;
        }
        PackageIdBase other = (PackageIdBase) obj;
        // An unknown pid or uid on either side matches by package and uid only.
        if (pid == UNKNOWN || other.pid == UNKNOWN || uid == UNKNOWN || other.uid == UNKNOWN) {
            return TextUtils.equals(packageName, other.packageName) && uid == other.uid;
        }
        return TextUtils.equals(packageName, other.packageName) && pid == other.pid && uid == other.uid;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(packageName, uid);
    }
}
