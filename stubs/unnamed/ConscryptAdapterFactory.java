// Stand-in for OkHttp's deferred-adapter factory for Conscrypt sockets, renamed; no member is called yet.
package unnamed;

public final class ConscryptAdapterFactory {
}
