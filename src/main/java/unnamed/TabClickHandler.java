package unnamed;

import kotlin.Unit;

/**
 * A click on a tab of the tab row (TabRowContent): the tab of the clicked item becomes the selected one (selectedState
 * holds a Tab) and checkedState takes the clicked tab's index. Written from TabRowContent's call and the main screen's tab
 * selection (a Tab state, chosen by the item's name).
 */
public final class TabClickHandler implements ZeroArgFunction {
    public final int index;
    public final TabItem item;
    public final MutableStateHolder selectedState;
    public final MutableStateHolder checkedState;

    public TabClickHandler(int index, TabItem item, MutableStateHolder selectedState, MutableStateHolder checkedState) {
        this.index = index;
        this.item = item;
        this.selectedState = selectedState;
        this.checkedState = checkedState;
    }

    @Override
    public Object invoke() {
        selectedState.setValue(Tab.valueOf(item.getName()));
        checkedState.setValue(index);
        return Unit.INSTANCE;
    }
}
