// Stand-in for the collecting loop of material3 SliderDefaults.Thumb's effect (Flow.collect over an interaction source): keeps the presses and drags under way in a list.
@file:JvmName("ThumbInteractions")
package unnamed

suspend fun collectThumbInteractions(source: InteractionSource, interactions: ClockTick) {
    source.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction -> if (interaction.start == null) interactions.add(interaction) else interactions.remove(interaction.start)
            is js0 -> interactions.add(interaction)
            is ks0 -> interactions.remove(interaction.a())
        }
    }
}
