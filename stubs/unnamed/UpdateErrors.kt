// Stand-in for the app's update failure messages, renamed: the string shown for each failed stage.
package unnamed

import com.xingyuan.xingmucast.R

object UpdateErrors {
    @JvmStatic
    fun messageRes(failure: UpdateFailure): Int = when (failure) {
        UpdateFailure.DOWNLOAD_FAILED -> R.string.update_failed_download
        UpdateFailure.INSUFFICIENT_STORAGE -> R.string.update_failed_storage
        UpdateFailure.CHECKSUM_MISMATCH, UpdateFailure.SIGNATURE_MISMATCH, UpdateFailure.PACKAGE_MISMATCH -> R.string.update_failed_verify
        UpdateFailure.INSTALL_NOT_PERMITTED -> R.string.update_failed_not_permitted
        UpdateFailure.NO_INSTALLER, UpdateFailure.INSTALL_BLOCKED, UpdateFailure.INSTALL_FAILED -> R.string.update_failed_install
    }
}
