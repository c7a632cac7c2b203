// Stand-in for Compose UI's SubcomposeMeasureScope, renamed: a measure scope that composes content for a slot while
// measuring and gives the measurables that the content emitted.
package unnamed;

import java.util.List;

public interface SubcomposeScope extends MeasurePassScope {
    /** subcompose(slotId, content): the measurables (cb2) of the slot's content, composed now. */
    List subcompose(TwoArgFunction content, Object slotId);
}
