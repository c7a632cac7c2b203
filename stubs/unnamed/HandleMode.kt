// Stand-in for Compose foundation's HandleState under another name: it is HandleState.
package unnamed

typealias HandleMode = HandleState
