// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException, under its shrunk name uj1: an HTTP response with a status that is not a success.
package unnamed;

import java.io.IOException;

public final class uj1 extends IOException {
    public final int responseCode;
    public final String responseMessage;

    public uj1(int responseCode, String responseMessage) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }
}
