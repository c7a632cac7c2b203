// Stand-in for Compose foundation's suggestion suspend lambda, renamed: asks the suggester for a range for the request.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuggestionLambda(
    private val suggester: DefaultSelectionSuggester,
    private val request: SuggestionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { suggester.suggest(request) }.startCoroutineUninterceptedOrReturn(completion)
}
