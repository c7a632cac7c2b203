package unnamed

// Runs the action mapped to the current tab; when it reports false, runs the action picked by the
// tab's ordinal, and falls back to the first action when that one reports false as well.
internal suspend fun ModeSwitchSuspend(
    actions: Map<*, *>,
    firstAction: FocusRequestHandle,
    secondAction: FocusRequestHandle,
    thirdAction: FocusRequestHandle,
    itemStyle: MutableStateHolder
) {
    if ((y92.E(itemStyle.value as Tab, actions) as FocusRequestHandle).trigger()) {
        return
    }
    val label = itemStyle.value as Tab
    val ordinal = label.ordinal
    val selectedAction: FocusRequestHandle = if (ordinal == 0) {
        firstAction
    } else if (ordinal != 1) {
        if (ordinal == 2) {
            thirdAction
        } else {
            // Only ordinals 0 to 2 are handled; any other tab throws NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    } else {
        secondAction
    }
    if (!selectedAction.trigger()) {
        // When the ordinal is 0, this runs the first action a second time; its result is ignored.
        firstAction.trigger()
    }
}
