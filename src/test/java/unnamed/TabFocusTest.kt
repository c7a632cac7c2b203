/*
 * Calls ModeSwitchSuspend with different tab-to-requester maps and a selected-tab holder, and
 * checks which node ends up in the static FocusRequestHandle.focusedNode. A handle counts as
 * attached only when its registry holds a node.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

/** ModeSwitchSuspend: focus goes to the selected tab's requester, else to the one its ordinal picks, else the first. */
class TabFocusTest {
    /**
     * Pairs a handle with the node in its registry, so a test can check which handle received
     * focus.
     */
    private fun attached(): Pair<FocusRequestHandle, AbstractAction> {
        val node = object : AbstractAction() {}
        return FocusRequestHandle().apply { registry.add(node) } to node
    }

    @Test
    fun focusFallsBackFromTheTabsRequesterToTheOrdinalsOneAndThenToTheFirst() = runBlocking {
        val (first, firstNode) = attached()
        val (second, secondNode) = attached()
        val (profile, profileNode) = attached()
        // Its registry stays empty, so focus can never land through this handle.
        val unattached = FocusRequestHandle()
        val selected = MutableStateHolder(Tab.PROFILE)

        // PROFILE maps to an attached requester, so focus goes straight to the profile node.
        ModeSwitchSuspend(mapOf(Tab.PROFILE to profile), first, second, unattached, selected)
        assertSame(profileNode, FocusRequestHandle.focusedNode)

        // The same tab now maps to an unattached handle, and the ordinal fallback for PROFILE
        // lands on the second handle.
        ModeSwitchSuspend(mapOf(Tab.PROFILE to unattached), first, second, unattached, selected)
        assertSame(secondNode, FocusRequestHandle.focusedNode)

        selected.value = Tab.SETTINGS
        // With SETTINGS selected and its requester unattached, focus falls through to the first
        // handle.
        ModeSwitchSuspend(mapOf(Tab.SETTINGS to unattached), first, second, unattached, selected)
        assertSame(firstNode, FocusRequestHandle.focusedNode)
    }
}
