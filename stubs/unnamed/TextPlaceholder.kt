// Stand-in for Compose UI text's AnnotatedString.Range<Placeholder> under the name TextElement2 gives it: it is AnnotatedItem (the item a placeholder's size and alignment).
package unnamed

typealias TextPlaceholder = AnnotatedItem
