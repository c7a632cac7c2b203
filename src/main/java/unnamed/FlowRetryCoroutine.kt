/*
 * Publishes the value that the manager computes from the source, then loops forever: it waits for
 * a signal on the channel, computes the value again, and passes it to the collector only when it
 * differs from the last value passed. The manager's field b holds the subscription object for the
 * whole run, and the finally block detaches the channel, disposes of that object and clears b.
 */
package unnamed

internal class FlowRetryCoroutine(
    private val source: s91,
) {
    suspend fun run(collector: o41): Nothing {
        val manager = yg3(4, false)
        manager.b = xz3()
        val channel = sh0.b(1, 6, null)

        try {
            var state = manager.f(channel, source)
            collector.g(state)
            channel.receive()

            while (true) {
                val value = manager.f(channel, source)
                // A null state matches only a null value, so equal repeats are never passed on and
                // state keeps the last value passed.
                val equal = if (state == null) value == null else state.equals(value)
                if (!equal) {
                    collector.g(value)
                    state = value
                }
                channel.receive()
            }
        } finally {
            (manager.b as et1?)?.p(channel)
            val subscriptions = manager.b as et1?
            if (subscriptions == null) {
                y43.b("Called dispose on a manager that has been disposed of")
            }
            subscriptions!!.d()
            manager.b = null
        }
    }
}
