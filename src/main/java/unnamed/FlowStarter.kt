/*
 * One FlowCollector whose emit picks one of five behaviours by kind, casting collector, flow and
 * the value to the types that behaviour needs, so a mismatched pairing throws ClassCastException
 * on the first emit. Kinds 0 and 4 turn provider events into state (a bit mask, or a positive
 * count driving an ObservableFlag). Kind 1 maps membership states into live values and throttled
 * reports, kind 2 launches a change request or processes an offset, and kind 3 forwards START
 * once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import unnamed.IntCounter as FrameHolder
import unnamed.OrderPurchaseController as MembershipSession
import unnamed.PurchaseState as MembershipState
import unnamed.SyncingState.INSTANCE as SyncingState
import unnamed.di1 as FlagTwo
import unnamed.is0 as DecrementEvent2
import unnamed.js0 as FlagFour
import unnamed.ks0 as DecrementEvent

class FlowStarter(
    val collector: Any?,
    val flow: Any?,
    val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val event = value as ProviderHolderContract
                val tracker = flow as FlagTracker
                val requests = collector as RequestInfo
                // The flag events are recorded directly, and wrapper and decrement events remove
                // their inner object. Unknown events add nothing, but flagState is still
                // recomputed.
                if (event is FlagTwo || event is ProviderSource || event is FlagFour) requests.record(event)
                else if (event is SourceWrapper) requests.remove(event.source)
                else if (event is ForwardingHolder) requests.remove(event.delegate)
                else if (event is DecrementEvent) requests.remove(event.value)
                else if (event is DecrementEvent2) requests.remove(event.value)
                // Only the first count slots of items are read, and each item sets one bit:
                // FlagTwo 2, ProviderSource 1, FlagFour 4; a FlagFour plus a ProviderSource yields
                // 5, and an empty list yields 0.
                val items = requests.items
                var s = 0
                for (i in 0..<requests.count) {
                    val item = items[i] as ProviderHolderContract
                    when {
                        item is FlagTwo -> s = s or 2
                        item is ProviderSource -> s = s or 1
                        item is FlagFour -> s = s or 4
                    }
                }
                tracker.flagState.setValue(s)
            }

            1 -> {
                val state = value as MembershipState
                val outer = collector as MembershipController
                // While paused, the live state shows SyncingState whatever state arrived.
                outer.stateLive.value = if (outer.paused) SyncingState else DateFormatter.format(state)
                // Reports only for MembershipNone, only for the current session, and only when
                // some flag is true.
                if (state == MembershipNone) {
                    val session = flow as MembershipSession
                    if (outer.session === session && outer.flags.any { it.value }) {
                        val now = outer.clock()
                        // Sends when nothing was sent yet or at least 600_000 clock units have
                        // passed; with last 1_000, now 500_000 skips, while now 601_000 sends and
                        // becomes lastSentAt.
                        if ((outer.lastSentAt?.let { now - it < 600_000L } != true)) {
                            outer.lastSentAt = now
                            session.report(outer.sessionId, outer.buildParams())
                        }
                    }
                }
                // Runs regardless of the report above, so a paid state reaches statusLive even
                // while paused.
                if (state is PaidPurchase && outer.flags.containsKey(ScreenKeys.MEMBERSHIP_SCREEN))
                    outer.statusLive.value = Succeeded(state.lifetime)
            }

            2 -> {
                val offset = value as Offset2
                val offsetValue = offset.packed
                val playback = collector as AnimationRunner
                val currentPlayback = playback.current().packed
                // Launches a ChangeRequest when neither packed value, with sign bits masked,
                // equals the fixed constant and the floats in their low 32 bits differ; otherwise
                // the offset is processed directly.
                if ((currentPlayback and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (offsetValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(currentPlayback.toInt()) != Float.fromBits(offsetValue.toInt()))
                    LaunchHelper.launch(flow as CoroutineScope, null, ChangeRequest(playback, offsetValue, null, 3), 3)
                else playback.process(offset)
            }

            3 -> {
                // accepted latches on the first positive value, so START goes downstream once per
                // collector and later values do nothing.
                if ((value as Number).toInt() > 0 && !(collector as AcceptFlag).accepted) {
                    collector.accepted = true
                    (flow as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }

            else -> {
                val event = value as ProviderHolderContract
                val outer = collector as FrameHolder
                when {
                    // FlagFour counts up and either decrement event counts down; other events
                    // leave count unchanged.
                    event is FlagFour -> outer.count += 1
                    event is DecrementEvent -> outer.count -= 1
                    event is DecrementEvent2 -> outer.count -= 1
                }
                val newValue = outer.count > 0
                (flow as ObservableFlag).let {
                    // Refreshes only when the flag flips: count 1, then a DecrementEvent, gives 0,
                    // so active goes false and refresh runs once.
                    if (it.active != newValue) {
                        it.active = newValue
                        BufferUtil.refresh(it)
                    }
                }
            }
        }
    }
}
