// Stand-in for Compose foundation's DragEvent.DragStopped: a drag ended with this velocity (packed like Velocities).
package unnamed

class DragStopped(@JvmField val velocity: Long) : DragEvent()
