// Stand-in for Media3's AudioCapabilities.getCapabilities: what audio an HDMI plug broadcast says the output takes.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

public final class BroadcastFactory {
    private BroadcastFactory() {
    }

    /** Supported encodings and the largest channel count. */
    public static final class Capabilities {
        public final int[] encodings;
        public final int maxChannelCount;

        public Capabilities(int[] encodings, int maxChannelCount) {
            this.encodings = encodings;
            this.maxChannelCount = maxChannelCount;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Capabilities && Arrays.equals(encodings, ((Capabilities) other).encodings)
                    && maxChannelCount == ((Capabilities) other).maxChannelCount;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(encodings) * 31 + maxChannelCount;
        }
    }

    /** Read from an HDMI audio plug intent; stereo 16-bit PCM when unplugged or not said. */
    public static Capabilities create(Context context, Intent intent, Object audioAttributes, Object routedDevice, List listeners) {
        Capabilities stereoPcm = new Capabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return stereoPcm;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        if (encodings == null) {
            return stereoPcm;
        }
        int[] sorted = encodings.clone();
        Arrays.sort(sorted);
        return new Capabilities(sorted, intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2));
    }
}
