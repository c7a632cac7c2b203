// Stand-in for the app's signed-payload check outcome: refused, with the manifest rejection it becomes.
package unnamed

data class PayloadRejected(val result: ManifestRejected) : PayloadCheck
