package unnamed;

import kotlin.Unit;

/** The value overlay's content (kind 1): the value (0 to 1) as a whole percentage, in a dark rounded card. */
public final class ValueOverlayContent implements Function3Like {
    public final float value;
    public final byte kind;

    public ValueOverlayContent(float value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            label(Math.round(value * 100.0F) + "%", composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A white label on 50% black, in the pill shape, padded 16 by 8 dp. */
    static void label(String text, Composer composer) {
        ModifierChain card = OverlayUtils.paddingSymmetric(ModifierBuilder.background(ModifierChain.EMPTY, Color.b(Color.b, 0.5F), PlayerActionsKt.PILL_SHAPE), 16.0F, 8.0F, 0);
        ModifierBuilder.box(card, MutationPolicy.CenterAlignment, (c, f) -> {
            TextComposable.text(text, null, Color.c, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, PlayerActionsKt.TIME_TEXT_STYLE, (Composer) c, 384, 0, 131066);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
