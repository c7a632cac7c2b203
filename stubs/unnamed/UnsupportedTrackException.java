// Stand-in for Media3's SampleQueueMappingException: a track group that no sample queue can be bound to.
package unnamed;

import java.io.IOException;

public final class UnsupportedTrackException extends IOException {
    public UnsupportedTrackException(String message) {
        super(message);
    }
}
