// Stand-in for the app's self-update state with no update in hand.
package unnamed

object UpdateIdle : PendingUpdateSource() {
    override fun toString() = "UpdateIdle"
}
