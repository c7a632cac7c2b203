// Stand-in for R8-merged magnifier size lambdas (obfuscated name), chosen by kind (0 selection container, 2 text field):
// stores the magnifier's size (a DpSize, packed) in pixels as an IntSize.
package unnamed;

import kotlin.Unit;

public final class fu3 implements u91 {
    public final Density3 density;
    public final MutableStateHolder size;
    public final byte kind;

    public fu3(Density3 density, MutableStateHolder size, byte kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long packed = (Long) dpSize;
        int width = density.roundToPx(Float.intBitsToFloat((int) (packed >> 32)));
        int height = density.roundToPx(Float.intBitsToFloat((int) packed));
        size.setValue(new IntSize(((long) width << 32) | (height & 0xFFFFFFFFL)));
        return Unit.INSTANCE;
    }
}
