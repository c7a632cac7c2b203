/*
 * A two-argument composable lambda that renders the captured text in one of several ways picked by
 * tag. These are: plain text, text inside a width-constrained modifier through p90.h, a string
 * resource formatted with the text, a subtitle, or IdleState.g. The first argument must be a
 * Composer and the second an Integer; any other Number fails the cast. Every case returns Unit.
 */
package unnamed;

import com.xingyuan.xingmucast.R;
import kotlin.Unit;

public final class TaggedLambda implements TwoArgFunction {
    public final byte tag;
    public final String text;

    public TaggedLambda(String text, byte tag) {
        this.tag = tag;
        this.text = text;
    }

    /**
     * The third argument is ignored; the object built is the same as with the two-argument
     * constructor.
     */
    public TaggedLambda(String text, byte tag, int ignored) {
        this.tag = tag;
        this.text = text;
    }

    // Renders the composable chosen by tag, using the captured text.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when composer.shouldExecute accepts bit 0 and the check on the low two
                // bits of the flags. Otherwise composer.skipToGroupEnd runs and nothing is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 2 below renders the same way but passes 200.0F to e04.j instead of
                    // 112.0F.
                    ModifierChain modifier = e04.j(si2.a, 112.0F);
                    p90.h(str, modifier, 0L, 0L, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The text is the only format argument substituted into
                    // profile_forget_device_message.
                    TextComposable.text(MapUtil.stringResource(R.string.profile_forget_device_message, new Object[]{str}, composer), null, 0L, null, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierChain modifier = e04.j(si2.a, 200.0F);
                    p90.h(str, modifier, 0L, 0L, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Tags 3, 6, 10, 11, 12, 13 and 14 all render the captured text with the same
                    // TextComposable.text call, so they produce identical output.
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 4 and 5 format the text into the remove-title and remove-message
                    // resources.
                    TextComposable.text(MapUtil.stringResource(R.string.account_devices_remove_title, new Object[]{str}, composer), null, 0L, null, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(MapUtil.stringResource(R.string.account_devices_remove_message, new Object[]{str}, composer), null, 0L, null, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Case 7 never consults the flags beyond a null check, so SubtitleText runs on
                // every call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The last argument is ComposeUtils.updateChangedFlags(1), not the 0 used by cases 8 and 9.
                ConnectScreenKt.SubtitleText(str, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 8 and 9 are identical: SubtitleText runs only when shouldExecute
                    // allows.
                    ConnectScreenKt.SubtitleText(str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ConnectScreenKt.SubtitleText(str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every tag above 14, and any negative byte value, lands here; like case 7, it
                // skips the shouldExecute check.
                IdleState.g(str, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
