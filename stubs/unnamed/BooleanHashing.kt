// Stand-in for kotlin's data-class hashCode step over a boolean field under the name TextElement2 uses: ErrorFactory.mix.
package unnamed

object BooleanHashing {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = ErrorFactory.mix(hash, multiplier, value)
}
