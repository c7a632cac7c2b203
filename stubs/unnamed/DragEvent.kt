// Stand-in for Compose foundation's DragEvent: what a draggable's channel carries (deltas, then stopped or cancelled).
package unnamed

abstract class DragEvent
