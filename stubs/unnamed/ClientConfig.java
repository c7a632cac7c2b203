// Stand-in for OkHttp's RequestBody companion as R8 reads it before RequestBody.create(bytes, type): defaultMode is create's default offset, 0.
package unnamed;

public final class ClientConfig {
    private ClientConfig() {
    }

    public static final int defaultMode = 0;
}
