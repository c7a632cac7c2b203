// Stand-in for Media3's DataSourceException: a data source failure with a playback error code as its reason.
package unnamed;

import java.io.IOException;

public class BaseProtocolException extends IOException {
    /** A Media3 playback error code, e.g. 2001 for a failed connection. */
    public final int reason;

    public BaseProtocolException(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
