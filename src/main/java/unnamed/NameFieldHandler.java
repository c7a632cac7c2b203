/*
 * Commits an edited name. The text is trimmed and reported through onNameChanged only when it is
 * nonempty and differs from originalName. Every call then ends editing and launches a coroutine in
 * scope that acts on focusOwner.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NameFieldHandler implements OneArgFunction {
    public final String originalName;
    public final OneArgFunction onNameChanged;
    public final CoroutineScope scope;
    public final MutableStateHolder editing;
    public final FocusRequestHandle focusOwner;

    public NameFieldHandler(String str, OneArgFunction oneArgFunction, CoroutineScope coroutineScope, MutableStateHolder itemStyle, FocusRequestHandle lambda0) {
        this.originalName = str;
        this.onNameChanged = oneArgFunction;
        this.scope = coroutineScope;
        this.editing = itemStyle;
        this.focusOwner = lambda0;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        String obj2 = StringUtils.trim((String) obj).toString();
        // Blank input or an unchanged name, such as "  Foo " when originalName is "Foo", reports
        // nothing.
        if (obj2.length() > 0 && !obj2.equals(this.originalName)) {
            this.onNameChanged.invoke(obj2);
        }
        // Editing ends even when no change is reported.
        this.editing.setValue(Boolean.FALSE);
        Coroutines2.launch(this.scope, null, new ClearFocusAction(this.focusOwner, null, (byte) 20), 3);
        return Unit.INSTANCE;
    }
}
