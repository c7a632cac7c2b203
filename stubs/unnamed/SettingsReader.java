// Stand-in for a renamed grab-bag of static helpers under this name (shared helper; each member stands alone).
package unnamed;

import android.content.SharedPreferences;
import java.util.HashMap;

public final class SettingsReader {
    /** The app's settings read back: a copy of every stored preference. */
    public static SettingsSnapshot read(SharedPreferences preferences) {
        return new SettingsSnapshot(new HashMap<>(preferences.getAll()));
    }

    /** Media3's CeaUtil.consume: writes the CEA-608/708 caption data of the SEI messages in seiBuffer to every output. */
    public static void writeStandard(long presentationTimeUs, ParsableByteArray seiBuffer, SampleSink[] outputs) {
        TrackHolder.consume(presentationTimeUs, seiBuffer, outputs);
    }

    /**
     * Media3's CeaUtil.consumeCcData: ccDataBuffer holds a cc_data structure (flags and cc_count, em_data, then
     * cc_count 3-byte packets); with process_cc_data_flag (0x40) set, the packets are written to every output as one
     * key-frame sample.
     */
    public static void writeAlternate(long presentationTimeUs, ParsableByteArray ccDataBuffer, SampleSink[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int size = (firstByte & 0x1F) * 3;
        ccDataBuffer.skipBytes(1); // em_data
        int start = ccDataBuffer.position;
        for (SampleSink output : outputs) {
            ccDataBuffer.setPosition(start);
            output.appendSampleData(size, ccDataBuffer);
            if (presentationTimeUs != -9223372036854775807L) {
                output.outputSampleMetadata(presentationTimeUs, 1, size, 0, null);
            }
        }
    }
}
