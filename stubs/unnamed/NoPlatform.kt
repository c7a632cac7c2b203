// Stand-in for the app's analytics sink of a run without analytics: events are dropped.
package unnamed

object NoPlatform : AnalyticsSink {
    override fun track(event: AnalyticsEvent) {
    }
}
