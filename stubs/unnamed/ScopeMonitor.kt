// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest, renamed: holds the transform that runs for each collected value.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopeMonitor(@JvmField val transform: suspend FlowCollector<Any?>.(value: Any?) -> Unit)
