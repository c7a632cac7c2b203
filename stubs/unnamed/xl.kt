// Stand-in for Compose UI text's AnnotatedString.Builder under an obfuscated name: starts from a text, a(text) appends one, e() is toAnnotatedString (StyledText keeps no styles).
package unnamed

class xl(start: StyledText) {
    private val builder = StringBuilder(start.text)

    fun a(text: StyledText) {
        builder.append(text.text)
    }

    fun e(): StyledText = StyledText(builder.toString())
}
