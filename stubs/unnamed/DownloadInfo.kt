// Stand-in for the app's update-download info (what MainViewModel's download state holds); MainViewModel reads none
// of its fields, so only its constructor is here: the update controller's job gives it its fields.
package unnamed

@Suppress("UNUSED_PARAMETER")
class DownloadInfo(
    a: String, b: String, c: Int, d: Long, e: Long, f: Long, g: Long, h: String, i: Int, j: Any?, k: Int,
)
