package unnamed;

public final class PlaceableAction extends ju1 implements u91
{

    public final byte tag;
    public final uz2 placeable;

    public PlaceableAction(uz2 placeable, byte tag) {
        super(1);
        this.tag = tag;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte tag = this.tag;
        wk4 unit = wk4.a;
        uz2 placeable = this.placeable;
        // Every tag places the placeable at 0,0. The default branch falls through to the same
        // return.
        switch (tag) {
        case 0:
            tz2.h((tz2) obj, placeable, 0, 0);
            return unit;

        default:
            tz2.h((tz2) obj, this.placeable, 0, 0);
            break;
        }
        return unit;
    }
}
