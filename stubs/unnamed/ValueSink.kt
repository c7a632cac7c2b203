// Stand-in for kotlinx.coroutines' FlowCollector (the downstream) under the name BackgroundActionRunner kind 7 uses: it is o41.
package unnamed

typealias ValueSink = o41
