// Stand-in for Compose foundation's TextFieldValue helpers getTextBeforeSelection (H) and getTextAfterSelection (G), renamed (PasteSpanContinuation names them x43, which is Media3's Assertions here): up to maxChars of the text before the selection's start or after its end.
package unnamed

object SelectionText {
    @JvmStatic
    fun H(value: TextFieldValueChange, maxChars: Int): StyledText {
        val start = ce4.startOf(value.selection)
        return value.value.subSequence(maxOf(0, start - maxChars), start) as StyledText
    }

    @JvmStatic
    fun G(value: TextFieldValueChange, maxChars: Int): StyledText {
        val end = ce4.endOf(value.selection)
        return value.value.subSequence(end, minOf(end + maxChars, value.value.length)) as StyledText
    }
}
