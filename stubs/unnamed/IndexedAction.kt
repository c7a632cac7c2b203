// Stand-in for R8-merged zero-argument lambdas under this name, renamed; kind 16 is the forced-update dialog's dismiss request, which does nothing (the dialog cannot be dismissed).
package unnamed

class IndexedAction(@JvmField val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any {
        if (kind.toInt() != 16) throw UnsupportedOperationException("IndexedAction kind $kind")
        return Unit
    }
}
