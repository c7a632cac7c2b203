// Stand-in for kotlin's string concatenation helper as ComposeUtils2 names it, renamed: the parts joined in order (a null part as "null").
package unnamed

object Strings {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
