// Stand-in for a connection's manager that CoroutineTask's reconnect branch asks to connect again after its backoff.
package unnamed

interface ConnectionManager {
    fun reconnect()
}
