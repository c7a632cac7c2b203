// Stand-in for the app's analytics sink type (UmengAnalytics is the app's one; NoPlatform takes nothing): takes events, and may be attached to a QR login to watch it.
package unnamed

interface AnalyticsSink {
    fun track(event: AnalyticsEvent)

    /** A sink that only takes the events it is given has nothing to watch on a QR login. */
    suspend fun attach(controller: QrLoginController) {
    }
}
