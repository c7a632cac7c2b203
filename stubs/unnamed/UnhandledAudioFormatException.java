// Stand-in for Media3's AudioProcessor.UnhandledAudioFormatException: an audio processor cannot take this input format.
package unnamed;

public final class UnhandledAudioFormatException extends Exception {
    public final AudioFormat inputAudioFormat;

    public UnhandledAudioFormatException(AudioFormat inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
