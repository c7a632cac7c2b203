/*
 * Maps each upstream value to a new value by a fixed kind code and forwards it downstream: 0 turns
 * a pending update into a presence flag, 1 turns membership into a region, and any other code
 * flags scan-to-pay overlays.
 */
package unnamed

import unnamed.CropRegion
import unnamed.FullRegion
import unnamed.MembershipState
import unnamed.OverlayState
import unnamed.PendingUpdate
import unnamed.ScanToPayState
import kotlinx.coroutines.flow.FlowCollector

internal class GatedSuspendMapper(
    private val upstream: FlowCollector<Any?>,
    private val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * The value must have the type that its kind expects, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: Any?) = when (kind.toInt()) {
        0 -> upstream.emit((value as PendingUpdate?) != null)
        1 -> {
            val info = value as MembershipState
            // A member, or a non-member under quota (used 3 of limit 5), gets FullRegion; a
            // non-member at 5 of 5 gets a new CropRegion.
            upstream.emit(
                if (info.isMember || info.quotaUsed < info.quotaLimit) FullRegion else CropRegion()
            )
        }
        else -> {
            val overlay = value as OverlayState
            // True only for a ScanToPayState with at least two plans; any other overlay gives
            // false.
            upstream.emit(overlay is ScanToPayState && overlay.planCount > 1)
        }
    }
}
