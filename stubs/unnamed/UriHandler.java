// Stand-in for Compose UI's UriHandler (what LocalUriHandler provides): opens a URI for the content; LOCAL is LocalUriHandler.
// Its members wait for their callers.
package unnamed;

public interface UriHandler {
    LocalKey LOCAL = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
    }, (byte) 1);
}
