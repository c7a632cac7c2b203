/*
 * Captures every argument of one ArrayBinarySearch.render call and replays it when invoked with a
 * Composer. readOnly and showIndicator arrive as ints and are kept as booleans, and invoke turns
 * them back into 1 or 0 for render. The changed masks are rebuilt through
 * ComposeUtils.updateChangedFlags on each call, so repeated calls pass the same values.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class ComposeParamsLambda implements TwoArgFunction {
    public final ModifierChain modifier;
    public final ElementState state;
    public final OneArgFunction onValueChange;
    public final boolean enabled;
    public final Map values;
    public final TextAppearance textStyle;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean showIndicator;
    public final OutlineShape shape;
    public final ColorPalette colors;
    public final OneArgFunction onAction;
    public final int changed;
    public final int changed1;

    public ComposeParamsLambda(ModifierChain modifier, ElementState state, OneArgFunction onValueChange, boolean enabled, Map values, TextAppearance textStyle, int readOnly, boolean singleLine, int maxLines, int showIndicator, OutlineShape shape, ColorPalette colors, OneArgFunction onAction, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.values = values;
        this.textStyle = textStyle;
        // Any non-zero int counts as true; invoke passes 1 or 0 back, so e.g. 5 comes back as 1.
        this.readOnly = readOnly != 0;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.showIndicator = showIndicator != 0;
        this.shape = shape;
        this.colors = colors;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets its lowest bit set before the update; changed1 goes through as
        // stored.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposeUtils.updateChangedFlags(this.changed1);
        ArrayBinarySearch.render(this.modifier, this.state, this.onValueChange, this.enabled, this.values, this.textStyle, this.readOnly ? 1 : 0, this.singleLine, this.maxLines, this.showIndicator ? 1 : 0, this.shape, this.colors, this.onAction, composer, changedFlags, changedFlags1);
        // Render's effects happen inside the composer; the caller only gets Unit.
        return Unit.INSTANCE;
    }
}
