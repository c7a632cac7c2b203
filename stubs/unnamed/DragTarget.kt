// Stand-in for Compose foundation's DraggableNode, renamed: a draggable node along one axis (horizontal or vertical),
// reversed or not; axisDelta is a drag delta (an Offset packed as two floats, x high) along that axis.
package unnamed

open class DragTarget(@JvmField val horizontal: Boolean, @JvmField val reverse: Boolean) : AbstractDraggableNode() {
    fun axisDelta(packed: Long): Float {
        val along = Float.fromBits((if (horizontal) packed ushr 32 else packed).toInt())
        return if (reverse) -along else along
    }
}
