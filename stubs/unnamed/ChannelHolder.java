// Stand-in for an R8-merged bundle of one-argument functions chosen by kind; kind 18 waits the given milliseconds on the calling thread (the credentials store's retry pause).
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements OneArgFunction {
    public final byte kind;

    public ChannelHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 18) {
            throw new IllegalStateException("ChannelHolder kind " + kind);
        }
        try {
            Thread.sleep(((Number) obj).longValue());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
