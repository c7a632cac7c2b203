/*
 * Builds the wide action pill's content as a lambda of (composer, changed flags). It chains the
 * modifiers that place, clip, fill and make the pill clickable, then lays out an icon and the
 * label in a spaced row inside a centred box. The five captured fields are fixed at construction
 * and are read again on each call.
 */
package unnamed;

import kotlin.Unit;

/**
 * The wide action pill's body: at the top centre, below the window's insets (and topGap), a clickable pill on 50%
 * black with the link icon and the label; a click copies the stream URL.
 */
public final class WidePillContent implements TwoArgFunction {
    public final InsetsPaddingValues insetsPadding;
    public final LayoutDirection2 layoutDirection;
    public final float topGap;
    public final ZeroArgFunction onCopyStreamUrl;
    public final String copyLinkLabel;

    public WidePillContent(InsetsPaddingValues insetsPadding, LayoutDirection2 layoutDirection, float topGap, ZeroArgFunction onCopyStreamUrl, String copyLinkLabel) {
        this.insetsPadding = insetsPadding;
        this.layoutDirection = layoutDirection;
        this.topGap = topGap;
        this.onCopyStreamUrl = onCopyStreamUrl;
        this.copyLinkLabel = copyLinkLabel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only if shouldExecute agrees. It is given bit 0 of changed and whether the
        // low two bits differ from 2; otherwise skipToGroupEnd is called instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The side paddings come from the insets resolved with layoutDirection. The top
            // padding adds topGap to an inset value, and the bottom is 0, so the pill sits at the
            // top.
            ModifierChain placed = MutationPolicy.policyKind1.applyAlignment(OverlayUtils.padding(ModifierChain.EMPTY, insetsPadding.a(layoutDirection), insetsPadding.c() + topGap, insetsPadding.b(layoutDirection), 0.0F), MutationPolicy.TopCenterAlignment);
            // The chain wraps outward from placed: a clip to PILL_SHAPE, a background in the same
            // shape, clickable calling onCopyStreamUrl, then padding of 16 horizontal and 8
            // vertical.
            ModifierChain pill = OverlayUtils.paddingSymmetric(UiHelpers.clickable(ModifierBuilder.background(OverlayUtils.clip(placed, PlayerActionsKt.PILL_SHAPE), Color.b(Color.b, 0.5F), PlayerActionsKt.PILL_SHAPE), null, null, true, null, onCopyStreamUrl, 8), 16.0F, 8.0F, 0);
            ModifierBuilder.box(pill, MutationPolicy.CenterAlignment, (c, f) -> {
                Composer inner = (Composer) c;
                RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 22)), MutationPolicy.horizontalBiasCenter, inner, 54);
                ColorKt.layoutNode(policy, ModifierChain.EMPTY, inner, (cc, x) -> {
                    Composer row = (Composer) cc;
                    IconComposable.icon("Rounded.Link", null, SizeModifiers.size(ModifierChain.EMPTY, 20.0F), Color.c, row);
                    TextComposable.text(copyLinkLabel, null, Color.c, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, row, 384, 0, 126974);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
