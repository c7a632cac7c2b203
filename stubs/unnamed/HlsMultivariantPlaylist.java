// Stand-in for Media3's HlsMultivariantPlaylist: the variant streams an HLS presentation offers.
package unnamed;

import java.util.List;

public final class HlsMultivariantPlaylist {
    public final List variants;

    public HlsMultivariantPlaylist(List variants) {
        this.variants = variants;
    }
}
