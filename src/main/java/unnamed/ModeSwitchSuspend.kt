package unnamed

// Runs the action mapped to the current tab; when it reports false, runs the action picked by the
// tab's ordinal, and falls back to the first action when that one reports false as well.
internal suspend fun ModeSwitchSuspend(
    actions: Map<*, *>,
    firstAction: s61,
    secondAction: s61,
    thirdAction: s61,
    itemStyle: MutableStateHolder
) {
    if (lj4.g(y92.E(itemStyle.value as MainTab, actions) as s61) as Boolean) {
        return
    }
    val label = itemStyle.value as MainTab
    val ordinal = label.ordinal
    val selectedAction: s61 = if (ordinal == 0) {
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
    if (!(lj4.g(selectedAction) as Boolean)) {
        // When the ordinal is 0, this runs the first action a second time; its result is ignored.
        lj4.g(firstAction)
    }
}
