// Stand-in for kotlinx.coroutines' DistinctFlowImpl under R8's name: ThrottledFlow itself.
package unnamed

typealias jp0 = ThrottledFlow
