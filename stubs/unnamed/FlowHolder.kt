// Stand-in for the owner of the flow BackgroundActionRunner kind 9 collects, renamed: its flow.
package unnamed

class FlowHolder(@JvmField val flow: kotlinx.coroutines.flow.Flow<Any?>)
