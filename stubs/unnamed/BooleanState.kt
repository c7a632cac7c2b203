// Stand-in for Compose runtime's MutableState<Boolean> under the name SessionGate gives it: the same state type, MutableStateHolder.
package unnamed

typealias BooleanState = MutableStateHolder
