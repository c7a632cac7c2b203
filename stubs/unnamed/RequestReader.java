// Stand-in for an R8-merged zero-argument lambda under this name; kind 8 gives the address of the DLNA HTTP
// connection's peer (the HttpRequest's remote address).
package unnamed;

import java.net.Socket;

public final class RequestReader implements ZeroArgFunction {
    public final Object target;
    public final byte kind;

    public RequestReader(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            return ((Socket) target).getInetAddress();
        }
        throw new UnsupportedOperationException("RequestReader kind " + kind);
    }
}
