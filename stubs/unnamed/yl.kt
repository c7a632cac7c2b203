// Stand-in for Compose UI text's AnnotatedString.Range under an obfuscated name: it is AnnotatedItem.
package unnamed

typealias yl = AnnotatedItem
