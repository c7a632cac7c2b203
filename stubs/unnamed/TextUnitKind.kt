// Stand-in for Compose UI's TextUnit accessors, renamed: a TextUnit packs its type in bits 32..39 (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) and its value's float bits in the low 32.
package unnamed

object TextUnitKind {
    /** TextUnitType's companion. */
    @JvmField
    val types = TextUnitType

    /** The unit's type. */
    @JvmStatic
    fun of(textUnit: Long): Long = textUnit and 0xff00000000L

    /** The unit's value. */
    @JvmStatic
    fun value(textUnit: Long): Float = Float.fromBits(textUnit.toInt())

    /** pack(type, value): a TextUnit of the type with the value's float bits. */
    @JvmStatic
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)
}
