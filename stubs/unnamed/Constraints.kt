// Stand-in for Compose UI's Constraints accessors as ComposeUtils2 names them (hasBoundedWidth, maxWidth, minWidth, maxHeight), renamed: they hand on to ConstraintsUtil.
package unnamed

object Constraints {
    @JvmStatic
    fun hasBounded(constraints: Long): Boolean = ConstraintsUtil.maxWidth(constraints) != ConstraintsUtil.INFINITY

    @JvmStatic
    fun maxOf(constraints: Long): Int = ConstraintsUtil.maxWidth(constraints)

    @JvmStatic
    fun minOf(constraints: Long): Int = ConstraintsUtil.minWidth(constraints)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ConstraintsUtil.maxHeight(constraints)
}
