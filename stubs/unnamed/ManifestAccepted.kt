// Stand-in for the app's update-manifest check outcome: the manifest verified and its fields are valid.
package unnamed

data class ManifestAccepted(val update: PendingUpdate) : ManifestResult
