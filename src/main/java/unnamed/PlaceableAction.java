/*
 * Callback that, given a DrawContext, calls DrawContext.drawBackground with the captured placeable
 * at offset 0, 0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlaceableAction extends Lambda implements u91
{

    public final byte tag;
    public final Placeable placeable;

    public PlaceableAction(Placeable placeable, byte tag) {
        super(1);
        this.tag = tag;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        // Both branches make the same call, so the tag value does not change the result.
        switch (tag) {
        case 0:
            DrawContext.drawBackground((DrawContext) obj, placeable, 0, 0);
            return unit;

        default:
            DrawContext.drawBackground((DrawContext) obj, this.placeable, 0, 0);
            break;
        }
        return unit;
    }
}
