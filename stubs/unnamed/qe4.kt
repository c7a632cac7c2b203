// Stand-in for Compose UI's TextUnit companion under an obfuscated name: c is TextUnit.Unspecified (TextUnits.unspecified).
package unnamed

object qe4 {
    @JvmField
    val c: Long = TextUnits.unspecified
}
