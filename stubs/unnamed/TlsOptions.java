// Stand-in for the extra TLS-setup argument that OkHttp's socket adapters receive, renamed; none is read yet.
package unnamed;

public interface TlsOptions {
}
