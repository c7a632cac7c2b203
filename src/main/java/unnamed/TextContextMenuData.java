/*
 * Wraps a list of context menu components. toString joins them with a newline and tab, and EMPTY
 * holds an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TextContextMenuData {
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return MiscUtils.concat("TextContextMenuData(components=", Joining.joinToString(this.components, "\n\t", null, 56), ")");
    }

    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionsKt.emptyList());
}
