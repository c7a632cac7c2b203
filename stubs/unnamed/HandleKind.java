// Stand-in for Compose foundation's Handle, renamed: which handle is being dragged.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
