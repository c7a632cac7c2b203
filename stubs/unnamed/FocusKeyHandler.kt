// Stand-in for R8-merged key-event handlers under this name, renamed; kind 4 is the D-pad focus modifier's own handler, which passes every key on (nothing its callers show is handled there).
package unnamed

class FocusKeyHandler(@JvmField val kind: Byte) : OneArgFunction {
    override fun invoke(event: Any?): Any {
        if (kind.toInt() != 4) throw UnsupportedOperationException("FocusKeyHandler kind $kind")
        return false
    }
}
