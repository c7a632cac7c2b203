// Stand-in for the app's analytics sink of a run without analytics: events are dropped and nothing is attached.
package unnamed

object NoPlatform : AnalyticsSink {
    override fun track(event: AnalyticsEvent) {
    }

    override suspend fun attach(controller: QrLoginController) {
    }
}
