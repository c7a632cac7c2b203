// Stand-in for an R8-merged group of one-argument lambdas of the app, chosen by kind; only the kinds called are here.
package unnamed;

import java.net.NetworkInterface;

public final class LambdaGroup implements OneArgFunction {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 28:
                // A network interface to the sequence of its addresses.
                return rv3.X(new y50(((NetworkInterface) arg).getInetAddresses()));
            default:
                throw new IllegalStateException("lambda kind " + kind + " is not written yet");
        }
    }
}
