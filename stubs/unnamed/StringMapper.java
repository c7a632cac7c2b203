// Stand-in for an R8-merged group of one-argument lambdas giving a string, chosen by kind; only the kinds called are here.
package unnamed;

import java.net.NetworkInterface;

public final class StringMapper implements OneArgFunction {
    public final byte kind;

    public StringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                // A network interface's name, for the log line listing the re-joined interfaces.
                return ((NetworkInterface) arg).getName();
            default:
                throw new IllegalStateException("lambda kind " + kind + " is not written yet");
        }
    }
}
