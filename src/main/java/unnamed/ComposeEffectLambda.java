package unnamed;

import kotlin.Unit;

/**
 * A composable lambda that holds three captured values. The kind value picks which content
 * function receives them.
 */
public final class ComposeEffectLambda implements TwoArgFunction {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final CallableDescriptor third;

    /**
     * This constructor always sets kind 2, which the default branch handles.
     */
    public ComposeEffectLambda(ResultHolder holder, ContentLambdaHolder contentHolder, ContentLambda content) {
        this.kind = 2;
        this.first = holder;
        this.second = contentHolder;
        this.third = content;
    }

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
                PanelState panelState = (PanelState) first;
                ContentSource source = (ContentSource) second;
                ContentLambda content = (ContentLambda) third;
                ComposerHandle composer = (ComposerHandle) p1;
                int integer = ((Integer) p2).intValue();
                // p2 is ignored here, and the changed flags are always updateChangedFlags(1).
                PanelContent.show(panelState, source, content, composer, SharedHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                SheetModel sheet = (SheetModel) first;
                TwoArgFunction block = (TwoArgFunction) second;
                OneArgFunction callback = (OneArgFunction) third;
                ComposerHandle composer = (ComposerHandle) p1;
                int integer = ((Integer) p2).intValue();
                SheetContent.show(sheet, block, callback, composer, SharedHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ResultHolder holder = (ResultHolder) this.first;
                ContentLambdaHolder contentHolder = (ContentLambdaHolder) this.second;
                ContentLambda content = (ContentLambda) this.third;
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = ((Integer) p2).intValue();
                // Bit 0 of changed, and whether the low two bits differ from 2, decide between
                // running the body and skipping the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EffectKey key = holder.key;
                    boolean holderChanged = composer.changed(holder);
                    Object block = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // The effect block is rebuilt only when the holder changed or nothing is
                    // remembered yet. Otherwise the remembered one is reused.
                    if (holderChanged || block == empty) {
                        block = new ResultEffect(holder, null, (byte) 0);
                        composer.updateRememberedValue(block);
                    }
                    CoreUtils.launchEffect((TwoArgFunction) block, composer, key);
                    // The second remembered slot is checked on its own, and both effects are keyed
                    // by holder.key.
                    boolean holderChangedAgain = composer.changed(holder);
                    Object secondBlock = composer.rememberedValue();
                    if (holderChangedAgain || secondBlock == empty) {
                        secondBlock = new ResultEffect(holder, null, (byte) 1);
                        composer.updateRememberedValue(secondBlock);
                    }
                    CoreUtils.launchEffect((TwoArgFunction) secondBlock, composer, key);
                    contentHolder.render(key, content, composer, 0);
                } else {
                    // A skipped composition keeps the group's previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
