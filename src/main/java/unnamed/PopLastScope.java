/*
 * Change operation that ends a tracked scope: it reads a ScopeUpdate from the first object slot,
 * restores the last saved list and removes the scope's entry from the tracker's map.
 */
package unnamed;

import java.util.ArrayList;

public final class PopLastScope extends ChangeOperation {
    /**
     * Shared instance used in place of new objects.
     */
    public static final PopLastScope POP_LAST = new PopLastScope(0, 1, 1);

    public PopLastScope(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(ChangeArgs slotTable, TreeApplier remember, SlotEditor anchorPositions, RememberTracker positionStack, OpContext completedTasks) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) slotTable.getObject(0);
        ValueMap entryMap = positionStack.scopeEntries;
        // Does nothing when no map exists yet or the scope has no entry, so the saved-list stack
        // is left as it is.
        if (entryMap == null || (ScopeEntry) entryMap.get(scopeUpdate) == null) {
            return;
        }
        ArrayList arrayList = positionStack.savedLists;
        if (arrayList != null) {
            // Pops the most recent saved list; only a non-null one replaces currentList.
            ElementList element = (ElementList) arrayList.remove(arrayList.size() - 1);
            if (element != null) {
                positionStack.currentList = element;
            }
        }
        // Removed last, after the list is restored.
        entryMap.remove(scopeUpdate);
    }
}
