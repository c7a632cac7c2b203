/*
 * Wraps a package name and two version numbers in a delegate chosen by platform level, and passes
 * equality and hashing on to that delegate.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class PackageIdentity {
    public PackageIdBase delegate;

    public PackageIdentity(String packageName, int versionCode, int versionMajor) {
        // Null and empty names are both rejected. For an empty name, Check.reportError runs first
        // and then a NullPointerException is thrown.
        if (packageName == null) {
            throw new NullPointerException("package shouldn't be null");
        } else if (TextUtils.isEmpty(packageName)) {
            Check.reportError("packageName should be nonempty");
            throw null;
        } else if (Build.VERSION.SDK_INT >= 28) {
            ModernPackageId modernPackageId = new ModernPackageId(packageName, versionCode, versionMajor);
            PackageIdHelper.register(packageName, versionCode, versionMajor);
            this.delegate = modernPackageId;
        } else {
            this.delegate = new PackageIdBase(packageName, versionCode, versionMajor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PackageIdentity ? this.delegate.equals(((PackageIdentity) other).delegate) : false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * This constructor leaves delegate null. Until it is set, hashCode throws, and so does equals
     * against another PackageIdentity.
     */
    public PackageIdentity() {}
}
