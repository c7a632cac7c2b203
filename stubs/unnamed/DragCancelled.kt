// Stand-in for Compose foundation's DragEvent.DragCancelled: a drag ended without a fling.
package unnamed

object DragCancelled : DragEvent()
