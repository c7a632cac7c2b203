// Stand-in for kotlin's IntArray.copyInto as ComposeUtils2 names it, renamed: copies source[start until end] into destination at offset.
package unnamed

object ArrayUtils {
    @JvmStatic
    fun copyInto(offset: Int, start: Int, end: Int, source: IntArray, destination: IntArray) {
        source.copyInto(destination, offset, start, end)
    }
}
