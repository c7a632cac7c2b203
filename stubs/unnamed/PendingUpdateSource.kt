// Stand-in for the app's self-update state (idle, downloading, ready to install, failed); current() is the update it concerns.
package unnamed

abstract class PendingUpdateSource {
    open fun current(): PendingUpdate? = null
}
