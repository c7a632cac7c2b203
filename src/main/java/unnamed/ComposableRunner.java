/*
 * Composable lambda that captures a text field's styling, state and callbacks, and hands them to
 * content.render inside a ContentBlock lambda. When the composer reports that nothing changed, it
 * skips the group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableRunner implements TwoArgFunction {

    public final ComposableBlock content;
    public final TextStyle textStyle;
    public final TextLayout textLayout;
    /**
     * enabled is stored as a boolean, although the constructor takes it as an int.
     */
    public final boolean enabled;
    public final int option;
    public final boolean firstFlag;
    public final InputOptions inputOptions;
    public final TextFieldValueChange valueChange;
    public final FocusState focusState;
    public final ModifierChain firstContentState;
    public final ModifierChain secondContentState;
    public final ModifierChain thirdContentState;
    public final ModifierChain fourthContentState;
    public final ActionSet actions;
    public final Colors colors;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Scope2 scope;
    public final CoroutineScope coroutineScope;
    public final OneArgFunction callback;
    public final Clamp clamp;
    public final Scale scale;

    public ComposableRunner(ComposableBlock content, TextStyle textStyle, TextLayout textLayout, int enabled, int option, boolean firstFlag, InputOptions inputOptions, TextFieldValueChange valueChange, FocusState focusState, ModifierChain firstContentState, ModifierChain secondContentState, ModifierChain thirdContentState, ModifierChain fourthContentState, ActionSet actions, Colors colors, boolean secondFlag, boolean thirdFlag, Scope2 scope, CoroutineScope coroutineScope, OneArgFunction callback, Clamp clamp, Scale scale) {
        this.content = content;
        this.textStyle = textStyle;
        this.textLayout = textLayout;
        // Any nonzero int counts as enabled; invoke converts it back to 1 or 0 for ContentBlock.
        this.enabled = enabled != 0;
        this.option = option;
        this.firstFlag = firstFlag;
        this.inputOptions = inputOptions;
        this.valueChange = valueChange;
        this.focusState = focusState;
        this.firstContentState = firstContentState;
        this.secondContentState = secondContentState;
        this.thirdContentState = thirdContentState;
        this.fourthContentState = fourthContentState;
        this.actions = actions;
        this.colors = colors;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.callback = callback;
        this.clamp = clamp;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int changed = (Integer) changedFlags;
        // Both arguments are derived from the changed bits (bit 0, and whether the low two bits
        // equal 2). Skipping must happen through skipToGroupEnd so the composer's group
        // structure stays balanced.
        if (currentComposer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
            // Every captured field is passed straight through, except enabled, which is re-encoded
            // as 1 or 0.
            ContentBlock block = new ContentBlock(textStyle, textLayout, enabled ? 1 : 0, option, firstFlag, inputOptions, valueChange, focusState, firstContentState, secondContentState, thirdContentState, fourthContentState, actions, this.colors, secondFlag, this.thirdFlag, scope, coroutineScope, callback, clamp, scale);
            // The fixed key ties this lambda to a stable composer group, so it must stay constant
            // between recompositions.
            ComposableBlock lambda = ContentBlockKt.composableLambda(-44346382, block, currentComposer);
            Integer integer = 6;
            // The wrapped lambda and the composer are passed to content along with a fixed changed
            // value of 6.
            content.render(lambda, currentComposer, integer);
            return Unit.INSTANCE;
        } else {
            // Both branches return Unit.INSTANCE; on this branch, content is not rendered.
            currentComposer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
