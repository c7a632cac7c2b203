// Stand-in for a connection state: the connection was lost (with its cause, if known).
package unnamed

data class ConnectionLost(@JvmField val cause: Throwable?)
