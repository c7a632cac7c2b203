// Stand-in for Compose foundation's default selection suggester (the platform's smart text selection), renamed: it runs
// in its context and suggests no range of its own (null), as there is no text classifier here.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class DefaultSelectionSuggester(@JvmField val context: CoroutineContext = Dispatchers.Default) {
    fun suggest(request: SuggestionRequest): ce4? = null
}
