// Stand-in for the lost Compose material text-field composable that ComposableTextFieldWrapper re-runs, renamed: a plain box node holding the text (as a text node, the inner field) within its three-argument decoration slot, with the leading and supporting slots beside it; the options are not kept.
package unnamed;

import kotlin.Unit;

public final class TextFieldContent {
    private TextFieldContent() {
    }

    /**
     * show(text, leading, visualTransformation, decoration, supporting, isError, enabled, readOnly, keyboardOptions,
     * keyboardActions, lineLimits, x, composer, changed, defaults).
     */
    public static void show(CharSequence text, TwoArgFunction leading, VisualTransform visualTransformation,
            Function3Like decoration, TwoArgFunction supporting, boolean isError, boolean enabled, boolean readOnly,
            KeyboardSettings keyboardOptions, KeyboardActionSet keyboardActions, LineSettings lineLimits, ContentLambda last,
            Composer composer, int changed, int defaults) {
        TwoArgFunction innerTextField = (c, ch) -> {
            TextComposable.text(text == null ? "" : text.toString(), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        ModifierBuilder.box(ModifierChain.EMPTY, null, (c, ch) -> {
            if (leading != null) {
                leading.invoke(c, 0);
            }
            if (decoration != null) {
                decoration.invoke(innerTextField, c, 6);
            } else {
                innerTextField.invoke(c, 0);
            }
            if (supporting != null) {
                supporting.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
