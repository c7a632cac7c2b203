/*
 * Checked exception for an audio track that could not be set up. Its message lists the sample
 * rate, channel config, PCM encoding and buffer size, then the format, and it keeps whether the
 * failure is recoverable.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;

    public AudioTrackInitException(int i, int i2, int i3, int i4, Format format, boolean z, Exception cause) {
        super(buildMessage(i, i2, i3, i4, format, z), cause);
        this.recoverable = z;
    }

    private static String buildMessage(int sampleRate, int channelConfig, int pcmEncoding, int bufferSize, Format format, boolean recoverable) {
        StringBuilder sb = ColorFormatter.builderOf("AudioTrack init failed 0 Config(", sampleRate, ", ", channelConfig, ", ");
        ErrorFactory.appendFields(sb, pcmEncoding, ", ", bufferSize, ") ");
        sb.append(format);
        // The suffix is added only for a recoverable failure. Otherwise an empty string is
        // appended.
        sb.append(recoverable ? " (recoverable)" : "");
        return sb.toString();
    }
}
