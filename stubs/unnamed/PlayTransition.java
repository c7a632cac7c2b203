// Stand-in for the DLNA Play action's fresh start: the URI, its title, the start position (ms), whether it is an
// audio item and the requested speed (null for none).
package unnamed;

public final class PlayTransition extends TransitionResult {
    public final String uri;
    public final String metadata;
    public final long startPosition;
    public final boolean audio;
    public final Float speed;

    public PlayTransition(String uri, String metadata, long startPosition, boolean audio, Float speed) {
        this.uri = uri;
        this.metadata = metadata;
        this.startPosition = startPosition;
        this.audio = audio;
        this.speed = speed;
    }

    public String getUri() {
        return uri;
    }

    public String getMetadata() {
        return metadata;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public boolean isAudio() {
        return audio;
    }

    public Float getSpeed() {
        return speed;
    }
}
