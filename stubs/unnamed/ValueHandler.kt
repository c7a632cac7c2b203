// Stand-in for the action BackgroundActionRunner kind 9 runs on each collected value, renamed: a suspend function of the value.
package unnamed

typealias ValueHandler = suspend (Any?) -> Unit
