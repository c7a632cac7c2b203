// Stand-in for Compose UI text's AnnotatedString under an obfuscated name: it is StyledText, whose text b is.
package unnamed

typealias zl = StyledText

val StyledText.b: String
    get() = text
