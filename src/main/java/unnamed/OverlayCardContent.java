package unnamed;

import kotlin.Unit;

/**
 * An overlay card's body: a round box filled with the background colour around the centred content. It is clickable
 * through the card's interaction source; the card's click effect (InteractionEffect) runs the click handler on release.
 */
public final class OverlayCardContent implements TwoArgFunction {
    public final ModifierChain modifier;
    public final long backgroundColor;
    public final InteractionSource interactionSource;
    public final ComposableBlock content;

    public OverlayCardContent(ModifierChain modifier, long backgroundColor, InteractionSource interactionSource, ComposableBlock content) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.interactionSource = interactionSource;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            RoundedShape circle = CornerShapes.createRoundedShape(32.0F);
            ModifierChain card = UiHelpers.clickable(ModifierBuilder.background(OverlayUtils.clip(modifier, circle), backgroundColor, circle),
                    interactionSource, composer.consume(RippleLocals.LOCAL_RIPPLE), true, null, () -> Unit.INSTANCE, 8);
            ModifierBuilder.box(card, MutationPolicy.CenterAlignment, content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
