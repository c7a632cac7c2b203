/*
 * Stores a long, a TextStyle and a content function, and on invoke replays them into
 * LayoutContent.show with the given Composer.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements TwoArgFunction {
    public final long timestamp;
    public final TextStyle parentLayout;
    public final TwoArgFunction content;
    public final short flags;

    public ComposableWrapper(long timestamp, TextStyle parentLayout, TwoArgFunction content, int flags) {
        this.timestamp = timestamp;
        this.parentLayout = parentLayout;
        this.content = content;
        // Narrowed to short, so only the low 16 bits of the constructor value survive. For
        // example, 0x10001 keeps 1.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int integer = ((Integer) p2).intValue();

        // Bit 0 is forced on before normalization. The Integer argument is ignored.
        int i = this.flags | 1;
        int changed = SharedHelpers.updateChangedFlags(i);
        LayoutContent.show(this.timestamp, this.parentLayout, this.content, composer, changed);

        return Unit.INSTANCE;
    }
}
