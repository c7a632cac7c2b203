// Stand-in for the type CoroutineTaskLambda names: AnyDebounce is DebounceCollector over any value.
package unnamed

typealias AnyDebounce = DebounceCollector<Any?>
