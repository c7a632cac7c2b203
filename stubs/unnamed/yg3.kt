// Stand-in for an R8-merged holder class (obfuscated name; the kind picks the form): kind 4 is snapshotFlow's read
// manager, whose b is the state observer (et1) and whose f(channel, block) runs the block observing its reads, so that
// a change to one of them signals the channel.
package unnamed

import kotlinx.coroutines.channels.SendChannel

class yg3(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var b: Any? = null

    fun f(channel: SendChannel<Any?>, block: s91): Any? {
        check(kind == 4) { "No read manager of kind $kind" }
        return (b as et1).observe(channel, { channel.trySend(Unit) }, block)
    }
}
