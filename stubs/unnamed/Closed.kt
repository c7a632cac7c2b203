// Stand-in for kotlinx.coroutines' ChannelResult.Closed: the channel was closed, with its cause if any.
package unnamed

class Closed(@JvmField val cause: Throwable?) : Failed()
