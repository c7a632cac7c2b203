// Stand-in for the player screen's volume gesture handler, renamed: the music stream's volume as a level 0..1 (level), read from and written to AudioManager.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class VolumeHandler {
    public final AudioManager audioManager;
    public final MutableValue level;
    /** The context the handler reads the audio service from (and registers its volume-change receiver with). */
    public final Context context;

    public VolumeHandler(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        level = new MutableValue(max == 0 ? 0f : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max);
    }

    /** Sets the music volume to value (clamped to 0..1) of its range. */
    public void setLevel(float value) {
        float clamped = Math.max(0f, Math.min(1f, value));
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(clamped * max), 0);
        level.setValue(clamped);
    }

    /** Reads the music stream's volume again into level (after a volume change made elsewhere). */
    public void readLevel() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        level.setValue(max == 0 ? 0f : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max);
    }
}
