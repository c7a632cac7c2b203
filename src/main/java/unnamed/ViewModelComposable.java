/*
 * Composable lambda body with two variants picked by kind. Kind 0 reads a render surface type from
 * the state and shows one of two control layouts wired to view model callbacks, while any other
 * kind shows a wide action pill labelled with the state's string. Callbacks are remembered in the
 * composer and rebuilt only when the view model instance changes.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

public final class ViewModelComposable implements ComposableFunction {
    public final byte kind;
    public final MainViewModel viewModel;
    public final StateValue state;

    public ViewModelComposable(MainViewModel viewModel, StateValue state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object composerEmpty = ComposerEmpty.EMPTY;
        StateValue state = this.state;
        MainViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                ModifierChain content = (ModifierChain) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                content.getClass();
                // When neither bit of 6 is set, the composer is asked whether content changed,
                // adding 4 if it did and 2 if not; for example, 0 with unchanged content becomes
                // 2.
                if ((intValue & 6) == 0) {
                    intValue = (composer.changed(content) ? 4 : 2) | intValue;
                }
                // 0x13 covers bits 1, 2 and 16, so the second flag is false only for 18, meaning
                // content was reported unchanged and bit 16 is set; when shouldExecute returns
                // false, the whole group is skipped.
                if (!composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Ordinals 0 and 1 each get their own group key so their remembered slots never
                // mix, and any other ordinal throws.
                int ordinal = ((RenderSurfaceType) state.getValue()).ordinal();
                if (ordinal == 0) {
                    composer.startReplaceGroup(1502083616);
                    boolean changed = composer.changedInstance(viewModel);
                    Object first = composer.rememberedValue();
                    // Each rememberedValue read takes the next slot, so these reads must keep the
                    // same order on every recomposition; a callback is rebuilt only when the view
                    // model instance changed or the slot is still empty.
                    if (changed || first == composerEmpty) {
                        first = new ViewModelCallback(viewModel, (byte) 2);
                        composer.updateRememberedValue(first);
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) first;
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object second = composer.rememberedValue();
                    if (changed2 || second == composerEmpty) {
                        second = new ViewModelCallback(viewModel, (byte) 3);
                        composer.updateRememberedValue(second);
                    }
                    // Moves content's change bits (mask 0xE) up six places, since 0xE << 6 =
                    // 0x380; for example, 4 becomes 256.
                    DateFormatter.format((intValue << 6) & 0x380, oneArgFunction, (OneArgFunction) second, composer, content);
                    composer.endReplaceGroup();
                    return unit;
                } else if (ordinal != 1) {
                    throw InvalidComposerState.create(composer, 1502081801, false);
                } else {
                    composer.startReplaceGroup(1502098368);
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object third = composer.rememberedValue();
                    if (changed3 || third == composerEmpty) {
                        third = new ViewModelCallback(viewModel, (byte) 4);
                        composer.updateRememberedValue(third);
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) third;
                    boolean changed4 = composer.changedInstance(viewModel);
                    Object fourth = composer.rememberedValue();
                    if (changed4 || fourth == composerEmpty) {
                        fourth = new ViewModelCallback(viewModel, (byte) 5);
                        composer.updateRememberedValue(fourth);
                    }
                    // The same bits are shifted nine places here, since 0xE << 9 = 7168; for
                    // example, 4 becomes 2048.
                    ActionToggle.show(oneArgFunction2, (OneArgFunction) fourth, false, content, composer, (intValue << 9) & 7168, 4);
                    composer.endReplaceGroup();
                    return unit;
                }
            }
            default: {
                ActionData actionData = (ActionData) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                actionData.getClass();
                // 0x11 covers bits 0 and 16, so the second flag is false only when bit 16 is set
                // and bit 0 is clear; actionData itself is never checked for changes here.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Here the state holds a String rather than the RenderSurfaceType read for kind 0,
                // so a state of the wrong type for its kind throws ClassCastException.
                String str = (String) state.getValue();
                boolean changed5 = composer2.changedInstance(viewModel);
                Object action = composer2.rememberedValue();
                if (changed5 || action == composerEmpty) {
                    action = new ViewModelAction(viewModel, (byte) 3);
                    composer2.updateRememberedValue(action);
                }
                PlayerActionsKt.PlayerWideActionPill(str, (ZeroArgFunction) action, null, composer2, 0);
            }
        }
        return unit;
    }
}
