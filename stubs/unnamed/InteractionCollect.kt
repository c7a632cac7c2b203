// Stand-in for the collecting loop of the app's overlay-card click effect (kotlinx.coroutines Flow.collect over an interaction source): runs onClick on each press release until cancelled.
@file:JvmName("InteractionCollect")
package unnamed

suspend fun collectReleases(source: InteractionSource, onClick: ZeroArgFunction) {
    source.interactions.collect { interaction ->
        if (interaction is PressInteraction && interaction.start != null) {
            onClick.invoke()
        }
    }
}
