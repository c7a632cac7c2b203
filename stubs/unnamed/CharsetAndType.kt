// Stand-in for the pair OkHttp's chooseCharset gives, renamed: the charset a text body is encoded in and the media type it is sent with (one that names that charset, or null).
package unnamed

import java.nio.charset.Charset

data class CharsetAndType(@JvmField val charset: Charset, @JvmField val mediaType: okhttp3.MediaType?)
