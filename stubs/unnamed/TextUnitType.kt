// Stand-in for Compose UI's TextUnitType, renamed: a type (0x1_0000_0000 sp, 0x2_0000_0000 em) compared by value.
package unnamed

object TextUnitType {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
