// Stand-in for Compose material's RippleAlpha under R8's name: RippleAlpha itself; a, b, c are the dragged, focused and hovered alphas.
package unnamed

typealias en3 = RippleAlpha

val RippleAlpha.a: Float get() = draggedAlpha
val RippleAlpha.b: Float get() = focusedAlpha
val RippleAlpha.c: Float get() = hoveredAlpha
