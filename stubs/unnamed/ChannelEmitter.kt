// Stand-in for an R8-merged class of one-argument lambdas over a channel, renamed: kind 6 is Compose UI's GlobalSnapshotManager write observer (a state written in the global snapshot: a signal is offered to the channel, dropped while one waits).
package unnamed

class ChannelEmitter(@JvmField val channel: EventChannel, @JvmField val kind: Byte) : OneArgFunction {
    override fun invoke(state: Any?): Any? {
        channel.channel.trySend(Unit)
        return Unit
    }
}
