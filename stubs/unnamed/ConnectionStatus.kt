// Stand-in for the state of a connection that CoroutineTask's reconnect branch reads (Connected, Connecting,
// Disconnected, Idle, ConnectionLost or ConnectionError); they share no base type in this build.
package unnamed

typealias ConnectionStatus = Any
