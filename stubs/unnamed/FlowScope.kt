// Stand-in for kotlinx.coroutines' FlowCollector (the downstream a flow is collected into) under the name ScopedFlowCollector uses: it is o41.
package unnamed

typealias FlowScope = o41
