// Stand-in for Compose runtime's anchor search in a slot table (locationOf), renamed: where the anchors of a group start in the ordered list.
package unnamed

object AnchorLists {
    /** The position of the first anchor at or after the group index (size: the table's group count, which bounds it). */
    @JvmStatic
    fun anchorsIn(anchors: List<SlotMark>, index: Int, size: Int): Int {
        var low = 0
        var high = anchors.size
        val target = minOf(index, size)
        while (low < high) {
            val mid = (low + high) ushr 1
            if (anchors[mid].location < target) low = mid + 1 else high = mid
        }
        return low
    }
}
