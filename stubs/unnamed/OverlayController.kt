// Stand-in for the controller of an overlay that CoroutineTask kind 7 hides after a while; DEFAULT hides nothing.
package unnamed

interface OverlayController {
    fun hide()

    companion object {
        @JvmField
        val DEFAULT: OverlayController = object : OverlayController {
            override fun hide() {}
        }
    }
}
