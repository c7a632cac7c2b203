// Stand-in for a source of change events that a listener is registered with while a flow over it is collected.
package unnamed

interface Source {
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
}
