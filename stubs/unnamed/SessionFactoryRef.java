// Stand-in for the app's QR login API handle: the session factory (backend client, device and secret) a QR login was made from.
package unnamed;

public final class SessionFactoryRef {
    public final SessionFactory factory;

    public SessionFactoryRef(SessionFactory factory) {
        this.factory = factory;
    }
}
