// Stand-in for Compose UI text's AnnotatedString under another name: it is StyledText.
package unnamed

typealias RichText = StyledText
