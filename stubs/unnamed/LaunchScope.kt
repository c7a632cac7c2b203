// Stand-in for kotlinx.coroutines' CoroutineScope (the receiver launch hands a suspend lambda), renamed: it is the real one.
package unnamed

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
