// Stand-in for Compose UI graphics' ColorProducer under the name TextElement2 gives it: the text colour, read when the text is drawn (a packed Color).
package unnamed

fun interface ModifierList {
    fun invoke(): Long
}
