// Stand-in for Media3's ParserException: the media could not be parsed.
package unnamed;

import java.io.IOException;

public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** For a container whose content is malformed. */
    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
