// The player's codec choice in decoder compat mode (an R8-merged selector chosen by a byte kind): the platform's decoders for a type, legacy OMX.* ones last.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class DecoderPolicy {
    public final byte kind;

    public DecoderPolicy(byte kind) {
        this.kind = kind;
    }

    /** The decoder names for mimeType, in the order they should be tried. */
    public List<String> getDecoderNames(String mimeType) {
        List<String> preferred = new ArrayList<>();
        List<String> legacy = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    (kind == 5 && info.getName().startsWith("OMX.") ? legacy : preferred).add(info.getName());
                    break;
                }
            }
        }
        preferred.addAll(legacy);
        return preferred;
    }
}
