// Stand-in for Compose foundation's selection helpers, renamed: the text direction at an offset of a laid-out text.
package unnamed;

public final class SelectionHelpers {
    private SelectionHelpers() {}

    /** getTextDirectionForOffset: the bidi run's direction at the offset. */
    public static ResolvedTextDirection directionAt(TextLayoutSnapshot layout, int offset) {
        return layout.bidiRunDirection(offset);
    }
}
