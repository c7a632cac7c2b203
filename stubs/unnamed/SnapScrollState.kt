// Stand-in for Compose foundation's ScrollState as PageSnapCoroutine.kt names it: the same type as PagerController.
package unnamed

typealias SnapScrollState = PagerController
