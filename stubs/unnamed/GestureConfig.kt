// Stand-in for Compose foundation's NoPressGesture marker, renamed: the onPress that does nothing (GestureDefaults.DEFAULT).
package unnamed

class GestureConfig : suspend (PressScope, Long) -> Unit {
    override suspend fun invoke(pressScope: PressScope, position: Long) {}
}

object GestureDefaults {
    @JvmField
    val DEFAULT = GestureConfig()
}
