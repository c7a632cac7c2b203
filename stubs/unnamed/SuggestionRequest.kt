// Stand-in for Compose foundation's selection suggestion request: the selected range (packed), the text and the
// suggester asked.
package unnamed

class SuggestionRequest(
    @JvmField val range: Long,
    @JvmField val locales: Any?,
    @JvmField val suggester: DefaultSelectionSuggester,
    @JvmField val text: CharSequence,
)
