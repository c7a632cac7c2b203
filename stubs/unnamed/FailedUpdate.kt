// Stand-in for the app's self-update state after a stage failed: the update and the failing stage.
package unnamed

data class FailedUpdate(val update: PendingUpdate, val failure: UpdateFailure) : PendingUpdateSource() {
    override fun current() = update

    fun reason() = failure
}
