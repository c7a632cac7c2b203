// Stand-in for the app's full view region: the whole cast picture is shown (members, and non-members within their free quota).
package unnamed

object FullRegion : ViewRegion
