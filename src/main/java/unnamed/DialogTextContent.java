/*
 * Shows the stored text as a label with an empty modifier; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;

/** The device dialog's text: the device value itself. */
public final class DialogTextContent implements TwoArgFunction {
    public final String text;

    public DialogTextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreenParts.label(text, ModifierChain.EMPTY, (Composer) composer);
        return Unit.INSTANCE;
    }
}
