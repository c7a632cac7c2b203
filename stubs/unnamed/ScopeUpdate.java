// Stand-in for Compose runtime's RecomposeScope, renamed: the restart scope of one restart group; block re-runs
// the composable with the arguments it captured, and the states read during its last run are kept here.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ScopeUpdate {
    /** Called as block.invoke(composer, changed) to compose the group again. */
    public TwoArgFunction block;

    final Composer composer;
    Composer.Group group;
    LocalMap locals;
    Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    Set<Object> newReads;
    boolean invalid;
    boolean wasInvalid;
    boolean skipped;

    ScopeUpdate(Composer composer) {
        this.composer = composer;
    }

    /** Asks for this scope to be composed again. */
    public void invalidate() {
        composer.invalidate(this);
    }

    /** block as ComposeUtils2 names it. */
    public TwoArgFunction getUpdateBlock() {
        return block;
    }

    public void setUpdateBlock(TwoArgFunction block) {
        this.block = block;
    }
}
