/*
 * A two-argument function over a Composer and an Integer that runs one of three bodies chosen by
 * kind. Kind 0 shows PanelContent, kind 1 calls EntitlementUtil.ProvideSection, and any other
 * value launches two remembered effects and then renders a holder's content. The three fields are
 * stored untyped and cast per kind, so callers must pass objects that match the kind they select
 * or invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeEffectLambda implements TwoArgFunction {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final CallableDescriptor third;

    /**
     * Shortcut for kind 2, the effect-launching body.
     */
    public ComposeEffectLambda(ResultHolder holder, ContentLambdaHolder contentHolder, TwoArgFunction content) {
        this.kind = 2;
        this.first = holder;
        this.second = contentHolder;
        this.third = content;
    }

    /**
     * flags is accepted but not stored.
     */
    public ComposeEffectLambda(Object first, Object second, CallableDescriptor third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ComposeHostView panelState = (ComposeHostView) first;
                UriHandler source = (UriHandler) second;
                TwoArgFunction content = (TwoArgFunction) third;
                Composer composer = (Composer) p1;
                int integer = ((Integer) p2).intValue();
                // Kinds 0 and 1 always pass 1 as the base change flag, whatever the Integer
                // argument holds.
                PanelContent.show(panelState, source, content, composer, SharedHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                LoginGateHolder sheet = (LoginGateHolder) first;
                TwoArgFunction block = (TwoArgFunction) second;
                OneArgFunction callback = (OneArgFunction) third;
                Composer composer = (Composer) p1;
                int integer = ((Integer) p2).intValue();
                EntitlementUtil.ProvideSection(sheet, block, callback, composer, SharedHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ResultHolder holder = (ResultHolder) this.first;
                ContentLambdaHolder contentHolder = (ContentLambdaHolder) this.second;
                TwoArgFunction content = (TwoArgFunction) this.third;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Work runs only if the composer says it should. Bit 0 of changed, and whether the
                // two low bits differ from 2, both feed shouldExecute; otherwise the group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeHostView key = holder.key;
                    boolean holderChanged = composer.changed(holder);
                    Object block = composer.rememberedValue();
                    ComposerEmpty empty = ComposerEmpty.EMPTY;
                    // Rebuilds the first effect only when holder changed or nothing was remembered
                    // yet, so recompositions with the same holder reuse the same block.
                    if (holderChanged || block == empty) {
                        block = new ResultEffect(holder, null, (byte) 0);
                        composer.updateRememberedValue(block);
                    }
                    // Both effects receive holder.key as their key.
                    ArgListsKt.launchedEffect((TwoArgFunction) block, composer, key);
                    boolean holderChangedAgain = composer.changed(holder);
                    Object secondBlock = composer.rememberedValue();
                    // The second remembered slot follows the same reuse rule, building a kind 1
                    // ResultEffect instead of kind 0.
                    if (holderChangedAgain || secondBlock == empty) {
                        secondBlock = new ResultEffect(holder, null, (byte) 1);
                        composer.updateRememberedValue(secondBlock);
                    }
                    ArgListsKt.launchedEffect((TwoArgFunction) secondBlock, composer, key);
                    // Content renders only after both effects are set up, with 0 as its change
                    // flag.
                    contentHolder.render(key, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
