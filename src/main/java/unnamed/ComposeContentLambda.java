/*
 * Packs two composable bodies into one two-argument function, with the body chosen by the kind
 * that the constructor used sets. The three-argument constructor gives kind 0, and the
 * four-argument one gives kind 1 and ignores its int.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda implements TwoArgFunction {
    /**
     * Either 0 or 1, fixed at construction; invoke sends any value other than 0 to the kind 1
     * body.
     */
    public final byte kind;
    public final TextStyleSlot content;
    public final Color composer;
    public final ComposableBlock state;

    public ComposeContentLambda(Color composer, TextStyleSlot content, ComposableBlock state) {
        this.kind = 0;
        this.composer = composer;
        this.content = content;
        this.state = state;
    }

    public ComposeContentLambda(TextStyleSlot content, Color composer, ComposableBlock state, int i) {
        this.kind = 1;
        this.content = content;
        this.composer = composer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableBlock state = this.state;
        Color composerHolder = this.composer;
        TextStyleSlot content = this.content;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                int flags = changed;
                // Passes bit 0 of changed and whether its low two bits differ from 2, e.g. changed
                // 3 gives (1, true) and changed 2 gives (0, false).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.startReplaceableGroup(866651995);
                    IconsKt.ProvideContentColorTextStyle(composerHolder, content.content, state, composer, 0);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 1 ignores the incoming changed flags and forwards updateChangedFlags(1) in
                // their place.
                content.call(composerHolder, state, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
