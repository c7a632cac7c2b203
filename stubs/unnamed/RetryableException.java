// Stand-in for the I/O failure that the backend callers do not hold against a base URL when they fail
// over (renamed); nothing in this code throws it, so every other IOException still marks the host.
package unnamed;

import java.io.IOException;

public class RetryableException extends IOException {
}
