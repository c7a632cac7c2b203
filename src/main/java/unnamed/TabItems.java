package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of the main screen's tab row (TabRowContent), in the order the row shows them: one TabItem per Tab with
 * its name, label and icon. Written from TabRowContent and the main screen's own tab items (MainScreenKt).
 */
public final class TabItems {
    private TabItems() {}

    public static final List<TabItem> entries;

    static {
        List<TabItem> items = new ArrayList<>();
        for (Tab tab : Tab.values()) {
            items.add(new TabItem(tab.name(), tab.label, tab.icon, false));
        }
        entries = Collections.unmodifiableList(items);
    }
}
