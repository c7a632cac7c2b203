// Stand-in for Compose UI's TextUnitType equality under an obfuscated name: a(type, other) is TextUnitType.matches.
package unnamed

object re4 {
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = TextUnitType.matches(type, other)
}
