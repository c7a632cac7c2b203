/*
 * Wraps a composable block for the player theme and chooses its work by the kind byte. Kind 3
 * calls PlayerActionsKt.PlayerTheme again with the stored content and flags. Every other kind
 * composes the content directly, after the composer's skip check.
 */
package unnamed;

import kotlin.Unit;

/** The player theme's lambdas by kind: 2 composes the content inside the theme, 3 restarts PlayerActionsKt.PlayerTheme. */
public final class ThemeContentLambda implements TwoArgFunction {
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public ThemeContentLambda(ComposableBlock content, byte kind) {
        this(content, 0, kind);
    }

    public ThemeContentLambda(ComposableBlock content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Any kind other than 3 takes the content branch, not just 2, so an unexpected kind
        // composes the content instead of failing.
        if (kind == 3) {
            PlayerActionsKt.PlayerTheme(content, composer, BufferUtil.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
