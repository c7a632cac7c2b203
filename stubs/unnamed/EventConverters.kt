// Stand-in for the conversion BackgroundActionRunner kind 4 applies to a raw event before buffering it, renamed: the event's own toEvent.
package unnamed

object EventConverters {
    @JvmStatic
    fun convert(raw: RawEvent): Any? = raw.toEvent()
}
