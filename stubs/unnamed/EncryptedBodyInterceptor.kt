// Stand-in for the app's request-body envelope interceptor: a request tagged with JsonRequestBody has its body sealed as an AES-GCM envelope (MutationPolicy.encryptEnvelope) under the key derived from the tag's secret; the signature stays over the plain body.
package unnamed

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptedBodyInterceptor(
    private val secret: () -> String,
    private val log: (String) -> Unit,
) : Interceptor {
    /** The body key of this device's secret; null while the device has no secret (not registered). */
    val signingKey: kotlin.ByteArray?
        get() = secret().takeIf { it.isNotEmpty() }?.let { MutationPolicy.deriveBodyKey(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tag = request.tag(JsonRequestBody::class.java)
        val body = request.body
        if (tag == null || body == null || tag.secret.isNullOrEmpty()) return chain.proceed(request)
        val plain = Buffer().also { body.writeTo(it) }.readByteArray()
        val sealed = MutationPolicy.encryptEnvelope(plain, MutationPolicy.deriveBodyKey(tag.secret), null, 4)
        if (sealed == null) {
            log("ENVELOPE body could not be sealed; sent as it is")
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().method(request.method, sealed.toByteArray(Charsets.UTF_8).toRequestBody(body.contentType())).build())
    }
}
