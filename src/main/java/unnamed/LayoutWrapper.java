/*
 * Holds the arguments of a text layout call and replays them into TextLayoutContent.show on each
 * invoke, using the given Composer.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutWrapper implements TwoArgFunction {
    public final ContentLambda maxLines;
    public final SelectionControl selectionController;
    public final TwoArgFunction decorationBox;
    public final TwoArgFunction innerTextField;
    public final TextStyleSpec textStyle;
    public final long color;
    public final long fontSize;
    public final long shape;
    public final long padding;
    public final long onValueChange;

    /**
     * The trailing int named Modifier is accepted but not stored.
     */
    public LayoutWrapper(ContentLambda maxLines, SelectionControl selectionController, TwoArgFunction decorationBox, TwoArgFunction innerTextField, TextStyleSpec textStyle, long color, long fontSize, long shape, long padding, long onValueChange, int Modifier) {
        this.maxLines = maxLines;
        this.selectionController = selectionController;
        this.decorationBox = decorationBox;
        this.innerTextField = innerTextField;
        this.textStyle = textStyle;
        this.color = color;
        this.fontSize = fontSize;
        this.shape = shape;
        this.padding = padding;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int integer = ((Integer) p2).intValue();

        // Uses the constant 7 with bit 0 set, which stays 7, instead of any stored flags. The
        // Integer argument is ignored.
        int i = 7 | 1;
        int changed = SharedHelpers.updateChangedFlags(i);
        TextLayoutContent.show(this.maxLines, this.selectionController, this.decorationBox, this.innerTextField, this.textStyle, this.color, this.fontSize, this.shape, this.padding, this.onValueChange, composer, changed);

        return Unit.INSTANCE;
    }
}
