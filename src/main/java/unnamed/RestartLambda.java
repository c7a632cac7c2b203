/*
 * Only kind 2 is handled: invoke composes ContentDefaults.Label again with the saved text and
 * modifier, the given composer and the saved flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks by kind: 2 is ContentDefaults.Label's, composing it again with its text and the caller's flags. */
public final class RestartLambda implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final String text;
    public final ModifierChain modifier;

    public RestartLambda(byte kind, int changed, String text, ModifierChain modifier) {
        this.kind = kind;
        this.changed = changed;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any other kind fails fast with an IllegalStateException naming the kind, before anything
        // is composed.
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ContentDefaults.Label(text, modifier, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
