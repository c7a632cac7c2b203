// Stand-in for an obfuscated Compose state whose two suspend operations (Q0 and R0, e.g. a sheet's or tooltip's
// show and dismiss) ModeCoroutine runs; only these are called, each with the continuation of the caller, returning
// its result or COROUTINE_SUSPENDED. Declared in Kotlin as plain functions taking the continuation, as the compiled
// caller passes it.
package unnamed

import kotlin.coroutines.Continuation

interface ji1 {
    fun Q0(continuation: Continuation<Any?>?): Any?

    fun R0(continuation: Continuation<Any?>?): Any?
}
