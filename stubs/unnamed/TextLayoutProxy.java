// Stand-in for Compose foundation's TextLayoutResultProxy, renamed: a text field's text layout result (value) with
// the coordinates of its inner text field (source).
package unnamed;

public final class TextLayoutProxy {
    /** The TextLayoutResult. */
    public final Object value;
    /** innerTextFieldCoordinates. */
    public LayoutPosition source;

    public TextLayoutProxy(Object value) {
        this.value = value;
    }
}
