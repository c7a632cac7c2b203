// Stand-in for the app's self-update state while the APK downloads: the update and the fraction received (0..1);
// progress() is that in whole percent, as the status line's "%1$s%%" shows it.
package unnamed

data class DownloadingUpdate(val update: PendingUpdate, val fraction: Float) : PendingUpdateSource() {
    override fun current() = update

    fun progress() = (fraction * 100).toInt()
}
