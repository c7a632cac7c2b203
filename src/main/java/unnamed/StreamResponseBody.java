/*
 * OkHttp ResponseBody over an already open BufferedSource that reports the length and media type
 * it was given.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamResponseBody extends ResponseBody {
   public final String mimeType;
   public final long length;
   public final BufferedSource bodySource;

   public StreamResponseBody(String mimeType, long length, BufferedSource bodySource) {
      this.mimeType = mimeType;
      this.length = length;
      this.bodySource = bodySource;
   }

   @Override
   public final long contentLength() {
      return this.length;
   }

   @Override
   public final MediaType contentType() {
   	 String contentType = this.mimeType;
      // The type string is parsed on each call, and a null or unparseable string yields null
      // instead of an exception: "text/plain" parses, "plain" does not.
      if (contentType != null) {
        MediaType.Companion companion = MediaType.Companion;
         try {
        	 return MediaType.get(contentType);
         } catch (IllegalArgumentException e) {
            return null;
         }
      }

      return null;
   }

   @Override
   public final BufferedSource source() {
      return this.bodySource;
   }
}
