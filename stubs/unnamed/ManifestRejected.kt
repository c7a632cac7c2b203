// Stand-in for the app's update-manifest check outcome: refused with a reason; notNewer marks a version that is not
// newer than the installed one (nothing to install rather than an error).
package unnamed

data class ManifestRejected(@JvmField val reason: String, @JvmField val notNewer: Boolean, @JvmField val versionCode: Int?) : ManifestResult
