// Stand-in for kotlinx.coroutines' FlowCollector as compiled code names it (raw): the receiver of a flow's values.
package unnamed

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
