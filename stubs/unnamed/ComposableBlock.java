// Stand-in for Compose runtime's ComposableLambdaImpl, renamed: a composable lambda with its own restart group;
// when its block is replaced, the scopes that ran it compose again.
package unnamed;

import java.util.ArrayList;

public final class ComposableBlock implements TwoArgFunction {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final ArrayList<ScopeUpdate> scopes = new ArrayList<>();

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes the block of this composition pass; the scopes that ran the previous one are invalidated. */
    public void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (tracked) {
            for (ScopeUpdate scope : scopes) {
                scope.invalidate();
            }
            scopes.clear();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        int flags = ((Number) changed).intValue();
        if (tracked) {
            ScopeUpdate scope = c.currentScope();
            scopes.removeIf(s -> s.group == null);
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
        int dirty = flags | (c.changed(this) ? 4 : 2);
        Object result = ((TwoArgFunction) block).invoke(c, dirty);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> invoke(nextComposer, flags | 1);
        }
        return result;
    }

    /** The one-parameter form (ComposableLambda invoke(p1, composer, changed)): the block is a Function3Like. */
    public Object compose(Object arg, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        if (tracked) {
            ScopeUpdate scope = c.currentScope();
            scopes.removeIf(s -> s.group == null);
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
        int dirty = changed | (c.changed(this) ? 0x20 : 0x10);
        Object result = ((Function3Like) block).invoke(arg, c, dirty);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> compose(arg, (Composer) nextComposer, changed | 1);
        }
        return result;
    }

    /** compose(arg, composer, changed) as ComposableRunner names it (the changed flags boxed). */
    public Object render(Object arg, Composer composer, Integer changed) {
        return compose(arg, composer, changed);
    }
}
