// Stand-in for androidx.media's RemoteUserInfoImplApi28 (same identity, API 28 and later), renamed.
package unnamed;

public final class ModernPackageId extends PackageIdBase {
    public ModernPackageId(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
