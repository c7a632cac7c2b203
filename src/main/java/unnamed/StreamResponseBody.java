package unnamed;

public final class StreamResponseBody extends HttpBody {
   public final String mimeType;
   public final long length;
   public final ResponseSource bodySource;

   public StreamResponseBody(String mimeType, long length, ResponseSource bodySource) {
      this.mimeType = mimeType;
      this.length = length;
      this.bodySource = bodySource;
   }

   @Override
   public final long contentLength() {
      return this.length;
   }

   /**
    * A missing or unparsable mime type yields null instead of throwing.
    */
   @Override
   public final ContentType contentType() {
   	 String contentType = this.mimeType;
      if (contentType != null) {
        AnimationTarget companion = ContentType.COMPANION;
         try {
        	 return MathUtils.parseMediaType(contentType);
         } catch (IllegalArgumentException e) {
            return null;
         }
      }

      return null;
   }

   @Override
   public final BufferedInput source() {
      return this.bodySource;
   }
}
