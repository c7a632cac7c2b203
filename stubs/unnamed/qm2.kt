// Stand-in for Compose runtime's MutableState under R8's name: MutableStateHolder itself.
package unnamed

typealias qm2 = MutableStateHolder
