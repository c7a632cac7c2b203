// Stand-in for Media3's AudioProcessor.AudioFormat, fields under their shrunk names: sample rate (a), channel count (b), PCM encoding (c); -1 unknown.
package unnamed;

public final class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + a + ", channelCount=" + b + ", encoding=" + c + "]";
    }
}
