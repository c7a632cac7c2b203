// Stand-in for the holder ComposeUtils2.emptyInstance makes (origin unidentified), renamed: one value, null while empty.
package unnamed

class EmptyHolder(@JvmField var value: Any?)
