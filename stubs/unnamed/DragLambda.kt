// Stand-in for an R8-merged bundle of drag lambdas, renamed; kind 4 hands each drag delta to the drag scope: the
// component on the node's axis, negated when its direction is reversed.
package unnamed

class DragLambda(
    private val scope: DragScope,
    private val node: DraggableNode,
    private val orientation: Orientation,
    private val kind: Byte,
) : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        val delta = (value as DragDelta).delta
        val scaled = Velocities.times(delta, if (node.reverseDirection) -1.0f else 1.0f)
        scope.dragBy(if (orientation == Orientation.Vertical) Velocities.getY(scaled) else Velocities.getX(scaled))
        return Unit
    }
}
