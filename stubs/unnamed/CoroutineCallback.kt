// Stand-in for kotlin's Continuation (a suspend call's completion), renamed: it is the real Continuation.
package unnamed

typealias CoroutineCallback = kotlin.coroutines.Continuation<Any?>
