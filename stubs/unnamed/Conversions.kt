// Stand-in for a renamed grab-bag of kotlin and OkHttp helpers as ComposeUtils2 names them (Int.coerceIn, String.toMediaType); shared helper, each member stands alone.
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object Conversions {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Parses a media type; a malformed one throws IllegalArgumentException. */
    @JvmStatic
    fun parseMediaType(text: String): MediaType = text.toMediaType()
}
