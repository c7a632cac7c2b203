// Stand-in for kotlinx.coroutines' FlowCollector under the name BackgroundActionRunner kind 8 uses: it is o41.
package unnamed

typealias ValueCollector = o41
