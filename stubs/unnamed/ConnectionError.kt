// Stand-in for a connection state: connecting failed with this message.
package unnamed

data class ConnectionError(@JvmField val message: String?)
