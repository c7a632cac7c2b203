// Stand-in for R8-merged placement blocks (obfuscated name), chosen by kind: 5 places the one placeable at the origin (placeRelative).
package unnamed;

import kotlin.Unit;

public final class sn implements u91 {
    public final Placeable placeable;
    public final byte kind;

    public sn(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext.drawSurface((DrawContext) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
