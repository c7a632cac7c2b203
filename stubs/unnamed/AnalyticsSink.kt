// Stand-in for the app's analytics sink (Umeng behind it is not rebuilt): takes events, and is attached to a QR login to watch it.
package unnamed

interface AnalyticsSink {
    fun track(event: AnalyticsEvent)

    suspend fun attach(controller: QrLoginController)
}
