/*
 * An IOException subtype with no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class TransferIOException extends IOException {
}
