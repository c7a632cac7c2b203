// Stand-in for the update controller's forwarding into MembershipManager that the first commit lacks, written from MembershipManager's calls: the update state, the update in hand, and the installer's confirmation screens.
package unnamed

suspend fun UpdateController.forwardState(manager: MembershipManager) {
    state.collect { manager._updateState.value = it }
}

/** The update in hand (staged, downloading or installing), null while there is none. */
suspend fun UpdateController.forwardProgress(manager: MembershipManager) {
    state.collect { manager._current.value = it as? PendingUpdate }
}

suspend fun UpdateController.forwardPrompts(manager: MembershipManager) {
    prompts.collect { manager._signals.emit(it) }
}
