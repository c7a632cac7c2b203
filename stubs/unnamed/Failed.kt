// Stand-in for kotlinx.coroutines' ChannelResult.Failed: no value was received.
package unnamed

open class Failed
