// Stand-in for a renamed grab-bag of kotlin and app helpers (shared helper; each member stands alone).
package unnamed;

import java.util.regex.Pattern;
import java.io.IOException;

public final class ErrorFormatter {
    /** kotlin's Regex flag fix-up: case-insensitive matching is made Unicode-aware, as Regex(..., IGNORE_CASE) does. */
    public static int regexFlags(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    private ErrorFormatter() {}


    /** The text a failed backend call reports: the exception's message, or its class name when it has none. */
    public static String describe(IOException e) {
        String message = e.getMessage();
        return message != null && !message.isEmpty() ? message : e.getClass().getSimpleName();
    }

    /**
     * The element of the app's text field: its value, change callback, label, placeholder, IME action (Compose's ImeAction
     * value: 6 Next, 7 Done) with its handler; nothing is drawn or typed, a test calls onValueChange.
     */
    public static final class TextFieldElement implements ModifierElement {
        public final String value;
        public final OneArgFunction onValueChange;
        public final String label;
        public final String placeholder;
        public final int imeAction;
        public final ZeroArgFunction onImeAction;

        public TextFieldElement(String value, OneArgFunction onValueChange, String label, String placeholder, int imeAction, ZeroArgFunction onImeAction) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.label = label;
            this.placeholder = placeholder;
            this.imeAction = imeAction;
            this.onImeAction = onImeAction;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextFieldElement)) {
                return false;
            }
            TextFieldElement e = (TextFieldElement) other;
            return java.util.Objects.equals(e.value, value) && e.onValueChange == onValueChange && java.util.Objects.equals(e.label, label)
                    && java.util.Objects.equals(e.placeholder, placeholder) && e.imeAction == imeAction && e.onImeAction == onImeAction;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(value, label, placeholder, imeAction);
        }
    }

    /**
     * The app's labelled text field (value, onValueChange, label, placeholder, imeAction, onImeAction, focusRequester, ...):
     * a full-width layout node carrying a TextFieldElement, attached to the focus requester when one is given.
     */
    public static void textField(String value, OneArgFunction onValueChange, String label, String placeholder, int imeAction,
            ZeroArgFunction onImeAction, FocusRequestHandle focusRequester, Object modifier, boolean enabled, int maxLines, Composer composer,
            int changed, int changed1, int defaults) {
        ModifierChain base = modifier instanceof ModifierChain ? (ModifierChain) modifier : ModifierChain.EMPTY;
        if (focusRequester != null) {
            base = ColorKt.focusRequester(base, focusRequester);
        }
        BlankSpace.place(composer, SizeModifiers.fillMaxWidth(base, 1.0f).then(new TextFieldElement(value, onValueChange, label, placeholder, imeAction, onImeAction)));
    }

    /**
     * RadioButton(selected, onClick, enabled, colors) with the default modifier: its circle is drawing only, so a 20 dp box,
     * clickable when onClick is set (the startup-mode rows pass none: the row is the click target).
     */
    public static void d(boolean selected, ZeroArgFunction onClick, boolean enabled, Object colors, Composer composer, int changed) {
        ModifierChain base = SizeModifiers.size(ModifierChain.EMPTY, 20.0f);
        BoxLayout.box(onClick == null ? base : UiHelpers.clickable(base, null, null, enabled, new SemanticRole(3), onClick, 0), composer, 0);
    }
}
