// Stand-in for Compose foundation's MutableInteractionSource under R8's name: InteractionSource itself.
package unnamed

typealias ol2 = InteractionSource
