// Stand-in for kotlin's Continuation (a suspend call's completion) under the name the merged coroutine bundles use: it is the real Continuation.
package unnamed

typealias Completion = kotlin.coroutines.Continuation<Any?>
