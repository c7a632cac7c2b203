// Stand-in for the app's self-update state once the APK is verified and handed to the installer (forced or not).
package unnamed

data class ReadyUpdate(val update: PendingUpdate, val forced: Boolean) : PendingUpdateSource() {
    override fun current() = update

    fun release() = update
}
