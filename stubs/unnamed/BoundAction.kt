// Stand-in for R8-merged zero-argument lambdas bound to one value, renamed; kind 14 is the update download's progress (0..1) for its progress bar.
package unnamed

class BoundAction(@JvmField val target: Any?, @JvmField val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any {
        if (kind.toInt() != 14) throw UnsupportedOperationException("BoundAction kind $kind")
        return (target as DownloadingUpdate).fraction
    }
}
