// Stand-in for the lost Compose text-field decoration composable that LayoutWrapper re-runs, renamed: a plain box node that composes the decoration and the inner text field beneath it; colours and sizes are drawing inputs, not kept.
package unnamed;

public final class TextLayoutContent {
    private TextLayoutContent() {
    }

    /** show(x, selection, decorationBox, innerTextField, textStyle, five packed values, composer, changed). */
    public static void show(ContentLambda first, SelectionControl selection, TwoArgFunction decorationBox,
            TwoArgFunction innerTextField, TextStyleSpec textStyle, long color, long fontSize, long shape, long padding,
            long last, Composer composer, int changed) {
        ModifierBuilder.box(ModifierChain.EMPTY, null, (c, ch) -> {
            if (decorationBox != null) {
                decorationBox.invoke(c, 0);
            }
            if (innerTextField != null) {
                innerTextField.invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
