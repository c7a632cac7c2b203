// Stand-in for Media3's ExoPlayerImplInternal.MediaSourceListUpdateMessage, under its shrunk name x01: the new playlist, its order, and where to start.
package unnamed;

import java.util.List;

public final class x01 {
    public final List a;
    public final xy3 b;
    public final int c;
    public final long d;

    public x01(List holders, xy3 shuffleOrder, int windowIndex, long positionUs) {
        this.a = holders;
        this.b = shuffleOrder;
        this.c = windowIndex;
        this.d = positionUs;
    }
}
