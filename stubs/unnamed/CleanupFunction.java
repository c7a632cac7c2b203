// Stand-in for an R8-merged bundle of one-argument lambdas, renamed: kind 11 is the WeChat sign-in controller's default clean-up action, which does nothing.
package unnamed;

import kotlin.Unit;

public final class CleanupFunction implements OneArgFunction {
    public final byte kind;

    public CleanupFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no action of kind " + kind);
    }
}
