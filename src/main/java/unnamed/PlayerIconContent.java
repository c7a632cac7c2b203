package unnamed;

import kotlin.Unit;

/** The content of a player icon: the named icon at the given size (dp), tinted with the current content colour. */
public final class PlayerIconContent implements TwoArgFunction {
    public final String name;
    public final float size;

    public PlayerIconContent(String name, float size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long tint = ((Color) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
            IconComposable.icon(name, null, SizeModifiers.size(ModifierChain.EMPTY, size), tint, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
