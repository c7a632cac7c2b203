/*
 * Callback that acts according to a mode byte. Mode 0 stores a new selection in the holder and
 * rebuilds the list of selected text pieces from the container's registry, in container-sorted
 * order. Any other mode binds the holder to the container and returns an ActionResult, or reports
 * an error and returns null when the holder is already bound to a different container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SelectionUpdater implements QrConfig {
    /**
     * 0 selects the update-selection path; any other value selects the binding path.
     */
    public final byte mode;
    public final SelectionHolder stateHolder;
    public final SelectionController container;

    public SelectionUpdater(SelectionHolder selectionState, SelectionController selectionContainer, byte mode) {
        this.mode = mode;
        this.stateHolder = selectionState;
        this.container = selectionContainer;
    }

    @Override
    public final Object invoke(Object parameter) {
        byte mode = this.mode;
        SelectionController selectionContainer = this.container;
        SelectionHolder holder = this.stateHolder;
        switch (mode) {
            case 0: {
                TextSelection newSelection = (TextSelection) parameter;
                holder.selection.setValue(newSelection);
                SelectableRegistry selectionRegistrar = selectionContainer.registry;
                Object selectedTexts;
                // The result is an empty list when the container has no selection or the registry
                // holds no selections.
                if (selectionContainer.getSelection() != null && selectionRegistrar.selections().size != 0) {
                    ArrayList arrayList = new ArrayList<>();
                    selectedTexts = arrayList;
                    // Sorted by position within the container, so the pieces come out in that
                    // order.
                    ArrayList selectables = selectionRegistrar.sortedSelectables(selectionContainer.requireContainerPosition());
                    int lastIndex = -1;
                    // Starts past the last element so that previous() walks the list backward.
                    ListIterator iterator = selectables.listIterator(selectables.size());
                    // Look for the last selectable with a non-collapsed selection
                    while (iterator.hasPrevious()) {
                        SelectableText selectable = (SelectableText) iterator.previous();
                        TextSelection selection = (TextSelection) selectionRegistrar.selections().get(selectable.selectableId);
                        if (selection != null && selection.start.offset != selection.end.offset) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned. For example, with 3 selectables where index 1 is the last
                            // non-collapsed one, lastIndex becomes 1.
                            lastIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // Only found versus not found (-1) matters here. If every selection is
                    // collapsed, the result stays an empty ArrayList.
                    if (lastIndex != -1) {
                        int size = selectables.size();
                        for (int i = 0; i < size; i++) {
                            SelectableText selectable = (SelectableText) selectables.get(i);
                            TextSelection selection = (TextSelection) selectionRegistrar.selections().get(selectable.selectableId);
                            // Every selectable with a selection entry adds a piece; a collapsed
                            // entry adds an empty subsequence.
                            if (selection != null) {
                                StyledText text = selectable.getText();
                                long range = ue1.pack(selection.start.offset, selection.end.offset);
                                arrayList.add(text.subSequence(ce4.startOf(range), ce4.endOf(range)));
                            }
                        }
                    }
                } else {
                    selectedTexts = EmptyList.INSTANCE;
                }
                holder.selectedTexts.setValue(selectedTexts);
                return Unit.INSTANCE;
            }
            default: {
                SelectionController stateContainer = holder.container;
                ActionResult result = null;
                // A holder that is unbound, or already bound to this container, gets bound here
                // and returns a new ActionResult; a holder bound to another container gets a
                // report instead.
                if (stateContainer != null && stateContainer != selectionContainer) {
                    ErrorReporter.report("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else if (stateContainer != null && stateContainer != selectionContainer) {
                    ErrorReporter.report("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else {
                    holder.container = selectionContainer;
                    result = new ActionResult(holder, selectionContainer, (byte) 1);
                }
                // Null on the error path.
                return result;
            }
        }
    }
}
