// Stand-in for Compose foundation's DragScope: moves the dragged content by a distance along its axis.
package unnamed

interface DragScope {
    fun dragBy(pixels: Float)
}
