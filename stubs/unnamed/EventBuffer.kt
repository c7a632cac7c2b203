// Stand-in for the buffered event channel of BackgroundActionRunner kind 4, renamed: send hands an event to the buffer without waiting.
package unnamed

interface EventBuffer : EventSink {
    fun send(event: Any?)
}
