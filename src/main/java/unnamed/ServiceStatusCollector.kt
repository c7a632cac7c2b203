/*
 * Maps one numbered step to collecting one flow of an AirPlay service and feeds each emitted value
 * to a handler bound to the main view model. Each handler is built with a fixed index. Steps 0 to
 * 24 are named explicitly, and any other byte value collects videoResolution.
 * ServiceStatusCollector wraps one step as a suspend block that a caller can start as its own
 * coroutine. The step numbers and handler indices are two separate sequences that have to stay
 * paired when either changes.
 */
package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combine

/**
 * Suspends for as long as the chosen flow is being collected. Cancelling the calling coroutine
 * ends the collection.
 */
suspend fun serviceStatusCollector(
    it: AirPlayService,
    viewModel: MainViewModel,
    step: Byte,
) {
    // The Byte is widened to Int, so negative values and values above 24 both reach the else
    // branch.
    when (step.toInt()) {
        0 -> { it.audioOnly.collect(StatusUpdateHandler(viewModel, 1)); Assertions3.unreachable() }
        1 -> { it.mirroringActive.collect(StatusUpdateHandler(viewModel, 2)); Assertions3.unreachable() }
        // ViewModelStateHandler uses its own index sequence (0 to 2), separate from the
        // StatusUpdateHandler indices.
        2 -> { it.mirrorDecoderUnavailable.collect(ViewModelStateHandler(viewModel, 0)); Assertions3.unreachable() }
        3 -> { it.renameDeferred.collect(ViewModelStateHandler(viewModel, 1)); Assertions3.unreachable() }
        // Combine emits only after both flows have emitted once, then on each emission of either.
        // The handler gets both values as a Pair. Unlike the other branches, completion
        // here just returns.
        4 -> { combine(it.entitlementState, it.membershipReady) { a, b -> a to b }.collect(ViewModelStateHandler(viewModel, 2)) }
        // The combine lambda returns Unit, so the handler learns only that one of the two flows
        // changed, not their values. This handler also receives the service itself. Like step 4,
        // this branch returns when collection completes.
        5 -> { combine(it.membershipReady, it.membershipDeviceId) { _, _ -> }.collect(ViewModelMembershipHandler(viewModel, it, 0)) }
        6 -> { it.updateState.collect(StatusUpdateHandler(viewModel, 3)); Assertions3.unreachable() }
        7 -> { it.forcedUpdate.collect(StatusUpdateHandler(viewModel, 4)); Assertions3.unreachable() }
        8 -> { it.trackInfo.collect(StatusUpdateHandler(viewModel, 5)); Assertions3.unreachable() }
        9 -> { it.pairedDevices.collect(StatusUpdateHandler(viewModel, 6)); Assertions3.unreachable() }
        // Indices do not follow step order: step 10 uses 0 and step 18 uses 7, while steps 6 to 9
        // use 3 to 6.
        10 -> { it.serverState.collect(StatusUpdateHandler(viewModel, 0)); Assertions3.unreachable() }
        11 -> { it.videoPlaySeq.collect(StatusUpdateHandler(viewModel, 8)); Assertions3.unreachable() }
        12 -> { it.videoPlaybackActive.collect(StatusUpdateHandler(viewModel, 9)); Assertions3.unreachable() }
        13 -> { it.videoPlaybackInfo.collect(StatusUpdateHandler(viewModel, 10)); Assertions3.unreachable() }
        14 -> { it.dlnaAudioOnly.collect(StatusUpdateHandler(viewModel, 11)); Assertions3.unreachable() }
        15 -> { it.videoPlaybackAspect.collect(StatusUpdateHandler(viewModel, 12)); Assertions3.unreachable() }
        16 -> { it.videoPlaybackSize.collect(StatusUpdateHandler(viewModel, 13)); Assertions3.unreachable() }
        17 -> { it.videoPlaybackSurfaceKind.collect(StatusUpdateHandler(viewModel, 14)); Assertions3.unreachable() }
        18 -> { it.connectionCount.collect(StatusUpdateHandler(viewModel, 7)); Assertions3.unreachable() }
        19 -> { it.fixedPin.collect(StatusUpdateHandler(viewModel, 15)); Assertions3.unreachable() }
        20 -> { it.dlnaRejected.collect(StatusUpdateHandler(viewModel, 16)); Assertions3.unreachable() }
        21 -> { it.membershipRevoked.collect(StatusUpdateHandler(viewModel, 17)); Assertions3.unreachable() }
        22 -> { it.accountSignedOut.collect(StatusUpdateHandler(viewModel, 18)); Assertions3.unreachable() }
        23 -> { it.forcedUpdateReleased.collect(StatusUpdateHandler(viewModel, 19)); Assertions3.unreachable() }
        24 -> { it.quotaLow.collect(StatusUpdateHandler(viewModel, 20)); Assertions3.unreachable() }
        else -> { it.videoResolution.collect(StatusUpdateHandler(viewModel, 21)); Assertions3.unreachable() }
    }
}

/**
 * The block ViewModelSyncCoroutine launches for one step of [serviceStatusCollector] while the view model is
 * bound to the service; it collects until cancelled.
 */
class ServiceStatusCollector(
    private val service: AirPlayService,
    private val model: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val step: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Ignores the scope argument and starts the suspend block with the given completion, without
     * dispatcher interception. It returns the marker for a suspended coroutine when collection
     * suspends, and otherwise returns the result directly.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { serviceStatusCollector(service, model, step) }.startCoroutineUninterceptedOrReturn(completion)
}
