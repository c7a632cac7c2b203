// Stand-in for Compose UI text's layout helpers holder, renamed: the per-thread rectangle that line measurements reuse.
package unnamed

object LayoutCompat {
    @JvmField
    val threadLocal: ThreadLocal<android.graphics.Rect> = ThreadLocal.withInitial { android.graphics.Rect() }
}
