/*
 * Adapts a four-argument content callback, bound to a fixed group key and data object, into a
 * two-argument call that takes a Composer and a boxed int of changed flags. Which constructor is
 * used decides the call path that invoke takes later.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda implements ia1 {

  /**
   * Set to 1 by the four-argument constructor and to 0 by the three-argument one; any value other
   * than 0 takes the default branch.
   */
  public final byte kind;
  public final qx1 content;
  public final int groupKey;
  public final Object data;

  public ComposeLambda(qx1 content, int groupKey, Object data, int unused) {
    this.kind = 1;
    this.content = content;
    this.groupKey = groupKey;
    this.data = data;
  }

  public ComposeLambda(int groupKey, qx1 content, Object data) {
    this.kind = 0;
    this.content = content;
    this.groupKey = groupKey;
    this.data = data;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    switch (kind) {
      case 0: {
        Composer $composer = (Composer) arg1;
        int $changed = ((Integer) arg2).intValue();
        // Example: $changed 2 gives shouldExecute(0, false) and $changed 3 gives shouldExecute(1,
        // true); only a true result runs content, with flags 0.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
          content.a(groupKey, data, $composer, 0);
        } else {
          $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer $composer = (Composer) arg1;
        ( (Integer) arg2).intValue();
        // Kind 1 always runs content with ComposeUtils.updateChangedFlags(1). arg2 is still unboxed above, so a non-Integer
        // throws ClassCastException.
        this.content.a(this.groupKey, this.data, $composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
    }
  }
}
