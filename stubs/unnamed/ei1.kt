// Stand-in for Compose foundation's HoverInteraction.Exit under R8's name: SourceWrapper itself; a is the enter it ends.
package unnamed

typealias ei1 = SourceWrapper

val SourceWrapper.a: di1 get() = source
