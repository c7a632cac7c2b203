// Stand-in for a connection state: connecting.
package unnamed

object Connecting
