package unnamed

import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries one AirPlayService status flow into MainViewModel; kind names the flow (the pairing is
 * ServiceStatusCollector's). Kinds the view model keeps no state for (DLNA audio-only 11, fixed PIN 15,
 * the events 16..20) are taken and dropped.
 */
class StatusUpdateHandler(val viewModel: MainViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val model = viewModel
        when (kind) {
            0 -> model.mutableServerState.value = value as ServerState
            1 -> model.mutableAudioActive.value = value as Boolean
            2 -> model.mutableMirroring.value = value as Boolean
            3 -> model.mutableServiceUpdate.value = value
            4 -> model.mutableForcedUpdate.value = value as Boolean
            5 -> model.mutableTrackInfo.value = value as TrackInfo
            @Suppress("UNCHECKED_CAST")
            6 -> model.mutableItems.value = value as List<Any>
            7 -> model.mutableConnectionCount.value = value as Int
            8 -> model.startVideoSession(value as Long)
            9 -> {
                val active = value as Boolean
                model.mutableVideoActive.value = active
                // A video that ends leaves no position, duration or buffering behind.
                if (!active) {
                    model.mutablePositionMs.value = 0L
                    model.mutableDurationMs.value = 0L
                    model.mutableBuffering.value = false
                }
            }
            10 -> if (model.mutableVideoActive.value) model.applyPlaybackInfo(value as VideoPlaybackInfo)
            12 -> model.mutableVideoAspect.value = value as Float
            13 -> model.mutableVideoSource.value = value
            14 -> model.mutableRenderMode.value = value as RenderSurfaceType
            21 -> model.mutableStatusText.value = value as String
        }
    }
}
