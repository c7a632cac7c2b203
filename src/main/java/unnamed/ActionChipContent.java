/*
 * Composes the inside of a bottom-bar chip when Compose asks for it. The changed bits decide
 * whether to draw it or skip it. The label colour is read from the composition at draw time, not
 * stored.
 */
package unnamed;

import kotlin.Unit;

/** A bottom-bar chip's content (kind 4): the action's icon, then its label in the current content colour. */
public final class ActionChipContent implements TwoArgFunction {
    public final byte kind;
    public final PlayerAction action;
    public final boolean highlighted;

    public ActionChipContent(byte kind, PlayerAction action, boolean highlighted) {
        this.kind = kind;
        this.action = action;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 is forwarded as is. The second argument is false only when the low two bits read
        // 10, so changed 2 or 6 gives false and changed 3 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            action.icon.invoke(composer, 0);
            long color = ((Color) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
            TextComposable.text(action.label, null, color, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 126974);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
