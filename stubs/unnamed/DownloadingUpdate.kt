// Stand-in for the app's self-update state while the APK downloads: the update and the fraction received (0..1).
package unnamed

data class DownloadingUpdate(val update: PendingUpdate, val fraction: Float) : PendingUpdateSource() {
    override fun current() = update

    fun progress() = fraction
}
