// Stand-in for Media3's CodecSpecificDataUtil.isHagcTrack, renamed: whether a track carries HAGC metadata (ITU-T T.35 with the HAGC payload prefix).
package unnamed;

public final class CategoryChecks {
    private static final byte[] HAGC_PAYLOAD_PREFIX = {(byte) 0xB5, 0x00, (byte) 0x90, 0x00, 0x01};

    private CategoryChecks() {
    }

    /** An "application/x-itut-t35" track with an initialization data block that starts with the HAGC prefix. */
    public static boolean isFlagged(Format format) {
        if (!"application/x-itut-t35".equals(format.sampleMimeType)) {
            return false;
        }
        for (byte[] data : format.initData) {
            if (data.length >= HAGC_PAYLOAD_PREFIX.length
                    && java.util.Arrays.equals(java.util.Arrays.copyOf(data, HAGC_PAYLOAD_PREFIX.length), HAGC_PAYLOAD_PREFIX)) {
                return true;
            }
        }
        return false;
    }
}
