// Stand-in for Media3's ClippingMediaSource.IllegalClippingException: a timeline that cannot be clipped as asked (reason 0 not one period, 1 start not seekable, 2 start after end).
package unnamed;

import java.io.IOException;

public final class ClippingException extends IOException {
    public final int reason;

    public ClippingException(int reason) {
        super("Illegal clipping: " + (reason == 0 ? "invalid period count" : reason == 1 ? "not seekable to start" : "start exceeds end"));
        this.reason = reason;
    }
}
