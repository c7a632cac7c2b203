// Stand-in for the request tag that marks a signed body for the envelope interceptor: the device secret it is sealed with.
package unnamed;

public final class JsonRequestBody {
    public final String secret;

    public JsonRequestBody(String secret) {
        this.secret = secret;
    }
}
