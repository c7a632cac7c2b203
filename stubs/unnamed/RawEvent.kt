// Stand-in for the raw input event BackgroundActionRunner kind 4 converts before buffering it, renamed: toEvent is the converted event.
package unnamed

interface RawEvent {
    fun toEvent(): Any?
}
