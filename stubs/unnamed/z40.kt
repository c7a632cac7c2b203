// Stand-in for Compose UI's ClipEntry (obfuscated name kept): the platform ClipData it wraps (a).
package unnamed

import android.content.ClipData

class z40(@JvmField val a: ClipData)
