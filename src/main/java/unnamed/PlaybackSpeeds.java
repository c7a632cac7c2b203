package unnamed;

import java.util.Arrays;
import java.util.List;

/** The player's playback speeds: the options the speed picker offers, and how a speed is shown ("1.5x"). */
public final class PlaybackSpeeds {
    private PlaybackSpeeds() {
    }

    /** The offered speeds, slowest first (all within the 0.1 to 3.0 that the view model allows). */
    public static final List<Float> OPTIONS = Arrays.asList(0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F);

    /** A speed as the player shows it: the DLNA speed text with an "x", e.g. "1.5x", "2x". */
    public static String format(float speed) {
        return UpnpTemplates.formatSpeed(speed) + "x";
    }
}
