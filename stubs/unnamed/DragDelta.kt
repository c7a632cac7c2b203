// Stand-in for Compose foundation's DragEvent.DragDelta: a drag moved by delta (an Offset packed like Velocities).
package unnamed

class DragDelta(@JvmField val delta: Long) : DragEvent()
