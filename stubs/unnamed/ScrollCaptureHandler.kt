// Stand-in for Compose UI's scroll-capture callback, renamed: asked for the image of an area of the scrolled content,
// it answers the area captured. There is no drawing engine here, so nothing is drawn into the session's surface.
package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

class ScrollCaptureHandler {
    /** requestImage(session, area): the area captured (all of it). */
    fun requestImage(session: ScrollCaptureSession, area: RectValues, continuation: Continuation<Any?>): Any? = area
}
