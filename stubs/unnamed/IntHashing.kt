// Stand-in for kotlin's data-class hashCode step over an int field under the name TextElement2 uses: ColorFormatter.hashInt.
package unnamed

object IntHashing {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = ColorFormatter.hashInt(value, hash, multiplier)
}
