// Stand-in for kotlin's data-class hashCode step over an object field under the name TextElement2 uses: (hash + value.hashCode()) * multiplier.
package unnamed

object ObjectHashing {
    @JvmStatic
    fun combine(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
