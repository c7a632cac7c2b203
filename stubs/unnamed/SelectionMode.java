// Stand-in for Compose foundation's text-field selection handle state (HandleState), renamed: no handles, the selection handles, or the cursor handle.
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
