/*
 * Captures every argument of a text field call so it can be re-run as a two-argument function
 * taking the Composer and an Integer. Each invoke forwards the stored values unchanged to
 * TextFieldContent.show, together with two freshly normalized change-flag words. The Integer
 * argument is read but does not affect the call.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableTextFieldWrapper implements TwoArgFunction {

    public final CharSequence text;
    public final TwoArgFunction leadingIcon;
    public final VisualTransform visualTransformation;
    public final Function3Like trailingIcon;
    public final TwoArgFunction supportingText;
    public final boolean isError;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardSettings keyboardOptions;
    public final KeyboardActionSet keyboardActions;
    public final LineSettings singleLine;
    public final ContentLambda maxLines;
    /**
     * Receives the constructor's minLines argument, but is used only as the first change-flag
     * word.
     */
    public final int changed;
    /**
     * Receives the parameter named Modifier and goes through updateChangedFlags as the second flag
     * word.
     */
    public final int defaultFlags;

    public ComposableTextFieldWrapper(CharSequence text, TwoArgFunction leadingIcon, VisualTransform visualTransformation, Function3Like trailingIcon, TwoArgFunction supportingText, boolean isError, boolean enabled, boolean readOnly, KeyboardSettings keyboardOptions, KeyboardActionSet keyboardActions, LineSettings singleLine, ContentLambda maxLines, int minLines, int Modifier) {
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.visualTransformation = visualTransformation;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.isError = isError;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.changed = minLines;
        this.defaultFlags = Modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int integer = ((Integer) p2).intValue();

        // Sets bit 0 of the stored flags before normalizing. For example, a stored 4 becomes 5;
        // the Integer argument takes no part.
        int i = this.changed | 1;
        int changedFlags = SharedHelpers.updateChangedFlags(i);
        int defaultChangedFlags = SharedHelpers.updateChangedFlags(this.defaultFlags);
        TextFieldContent.show(this.text, this.leadingIcon, this.visualTransformation, this.trailingIcon, this.supportingText, this.isError, this.enabled, this.readOnly, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, composer, changedFlags, defaultChangedFlags);

        return Unit.INSTANCE;
    }
}
