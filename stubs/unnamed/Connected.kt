// Stand-in for a connection state: connected.
package unnamed

object Connected
