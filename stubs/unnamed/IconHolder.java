// Stand-in for a grab-bag of renamed Compose keys and icons under this name (shared helper; each member stands alone).
package unnamed;

public final class IconHolder {
    private IconHolder() {
    }

    /** Compose foundation's TextContextMenuKeys: the keys of the text context menu's items. */
    public static final Object cutIcon = new Object();
    public static final Object copyIcon = new Object();
    public static final Object pasteIcon = new Object();
    public static final Object selectAllIcon = new Object();
    public static final Object autofillIcon = new Object();
}
