// Stand-in for R8-merged restart blocks, renamed, chosen by kind: 2 composes ContentDefaults.Label again with its text and modifier (bit 0 of the flags set).
package unnamed;

import kotlin.Unit;

public final class RestartLambda implements TwoArgFunction {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public RestartLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContentDefaults.Label((String) first, (ModifierChain) second, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
