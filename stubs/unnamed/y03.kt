// Stand-in for the platform's smart-selection behaviours that a text field's selection manager may hold (obfuscated name kept): e(text, selection, continuation) handles a request over the text and its selection (a packed TextRange), as compiled suspend code calls it.
package unnamed

import kotlin.coroutines.Continuation

interface y03 {
    fun e(text: String, selection: Long, continuation: Continuation<Any?>): Any?
}
