// Stand-in for kotlinx.coroutines' ProducerScope as compiled code names it (raw): the scope of a channel producer.
package unnamed

typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
