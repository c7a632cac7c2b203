// Stand-in for kotlinx.coroutines' withContext under the name BackgroundActionRunner uses, called as compiled suspend code calls it: hands on to sh0.X.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextRunner {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
        sh0.X(context, block, continuation)
}
