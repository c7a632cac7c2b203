// Stand-in for kotlinx.coroutines' ChannelResult: what a channel's receiveCatching gave (a value, Failed or Closed).
package unnamed

class ChannelResult(@JvmField val holder: Any?)
