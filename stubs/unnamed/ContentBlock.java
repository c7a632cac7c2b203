// Stand-in for Compose foundation's CoreTextField inner text field (the composable lambda its decoration box is given), renamed: a plain layout node whose modifier chains the four modifiers it is given (cursor, drawing, positioning, magnifier) and that holds the value's text as a text node; no text is laid out or drawn, and the other inputs are kept only.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ContentBlock implements TwoArgFunction {
    public final TextStyle textStyle;
    public final TextLayout textLayout;
    public final int minLines;
    public final int maxLines;
    public final boolean firstFlag;
    public final InputOptions scrollerPosition;
    public final TextFieldValueChange value;
    public final FocusState visualTransformation;
    public final ModifierChain cursorModifier;
    public final ModifierChain drawModifier;
    public final ModifierChain positionedModifier;
    public final ModifierChain magnifierModifier;
    public final ActionSet bringIntoViewRequester;
    public final Colors manager;
    public final boolean showHandles;
    public final boolean readOnly;
    public final Scope2 scope;
    public final CoroutineScope coroutineScope;
    public final OneArgFunction onTextLayout;
    public final Clamp offsetMapping;
    public final Scale density;

    public ContentBlock(TextStyle textStyle, TextLayout textLayout, int minLines, int maxLines, boolean firstFlag,
            InputOptions scrollerPosition, TextFieldValueChange value, FocusState visualTransformation,
            ModifierChain cursorModifier, ModifierChain drawModifier, ModifierChain positionedModifier,
            ModifierChain magnifierModifier, ActionSet bringIntoViewRequester, Colors manager, boolean showHandles,
            boolean readOnly, Scope2 scope, CoroutineScope coroutineScope, OneArgFunction onTextLayout, Clamp offsetMapping,
            Scale density) {
        this.textStyle = textStyle;
        this.textLayout = textLayout;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.firstFlag = firstFlag;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.cursorModifier = cursorModifier;
        this.drawModifier = drawModifier;
        this.positionedModifier = positionedModifier;
        this.magnifierModifier = magnifierModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.manager = manager;
        this.showHandles = showHandles;
        this.readOnly = readOnly;
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.onTextLayout = onTextLayout;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    private static ModifierChain orEmpty(ModifierChain modifier) {
        return modifier == null ? ModifierChain.EMPTY : modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the four modifiers, the value's text, the style and the line limits reach the
        // composed text; unlike Compose's CoreTextField, onTextLayout is never called here, and
        // the visual transformation, scroller position, offset mapping and selection handles have
        // no effect.
        ModifierChain modifier = orEmpty(cursorModifier).then(orEmpty(drawModifier)).then(orEmpty(positionedModifier))
                .then(orEmpty(magnifierModifier));
        String text = value == null ? "" : value.value.text;
        TextComposable.text(text, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, true, maxLines, minLines,
                textStyle, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
