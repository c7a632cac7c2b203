/*
 * Implements one three-argument composable callback whose body is picked by the kind byte, with
 * subject, companion and enabled carrying each kind's inputs. Kind 0 draws a submit button label
 * that can show a rounded-up cooldown countdown. Kind 1 draws the appearance and language
 * settings. Any other kind builds a scroll modifier chain for a ScrollerState and returns it
 * instead of Unit. Callbacks passed to child composables are kept in the composer's remembered
 * slots and rebuilt only when their inputs change, so recomposition reuses them; each branch reads
 * its slots in a fixed order.
 */
package unnamed;

import android.app.Activity;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.Pair;

public final class SettingsPageContent implements ComposableFunction {
    public final byte kind;
    public final Object subject;
    public final boolean enabled;
    public final Object companion;

    /**
     * Builds the kind 0 case: subject is the state holding the cooldown end time, and companion is
     * the clock read through now().
     */
    public SettingsPageContent(boolean z, MutableStateHolder itemStyle, LongState longState) {
        this.kind = (byte) 0;
        this.enabled = z;
        this.subject = itemStyle;
        this.companion = longState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final ComposerEmpty emptyMarker = ComposerEmpty.EMPTY;
        boolean fallbackEnabled = true;
        final Object companion = this.companion;
        final boolean enabled = this.enabled;
        final Object subject = this.subject;

        switch (kind) {
            case 0: {
                StateValue cooldownState = (MutableStateHolder) subject;
                LongState longState = (LongState) companion;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;

                // When shouldExecute returns false, the whole group is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Long cooldownEnd = (Long) cooldownState.getValue();
                    // The countdown is shown only when enabled is true and a cooldown end is
                    // stored; otherwise the plain submit label is used.
                    if (enabled && cooldownEnd != null) {
                        composer.startReplaceGroup(329803418);
                        // remaining is clamped to at least 1, so the seconds branch shows at least
                        // 1, and to a fixed upper bound.
                        long remaining = MathUtils.clamp(cooldownEnd - longState.now(), 1L, 2592000000L);
                        ResourceText label;
                        // Each unit rounds up. For example, 1,500 gives (1500 + 999) / 1000 = 2
                        // seconds, and 3,600,001 gives (3600001 + 3599999) / 3600000 = 2 hours.
                        // Values up to 60,000 use seconds and values up to 3,600,000 use minutes.
                        if (remaining <= 60000L) {
                            label = new ResourceText(R.string.redeem_submit_cooldown_seconds, (int) ((remaining + 999L) / 1000L));
                        } else if (remaining <= 3600000L) {
                            label = new ResourceText(R.string.redeem_submit_cooldown_minutes, (int) TimeUnits.ceilToMinutes(remaining));
                        } else {
                            label = new ResourceText(R.string.redeem_submit_cooldown_hours, (int) ((remaining + 3599999L) / 3600000L));
                        }
                        Object[] formatArgs = {label.arg};
                        TextComposable.text(MapUtil.formatted(label.resId, formatArgs, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(329968834);
                        TextComposable.text(MapUtil.stringResource(R.string.redeem_submit_button, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                MainViewModel mainViewModel = (MainViewModel) subject;
                FocusRequestHandle lambda0 = (FocusRequestHandle) companion;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;

                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 0x11) != 16)) {
                    AppUtils.headerSection(mainViewModel, enabled, composer2, 0);
                    MathUtils.sectionGap(0, composer2);
                    StateValue appearanceState = Coroutines2.collectAsState(mainViewModel.appearanceFlow, enabled, composer2, 0);
                    String appearanceTitle = MapUtil.stringResource(R.string.setting_appearance, composer2);
                    String appearanceDesc = MapUtil.stringResource(R.string.setting_appearance_desc, composer2);
                    String appearanceValue = ((AppearanceOption) appearanceState.getValue()).key;
                    List appearanceOptions = ArgListsKt.listOf(new Pair("system", MapUtil.stringResource(R.string.setting_appearance_system, composer2)), new Pair("light", MapUtil.stringResource(R.string.setting_appearance_light, composer2)), new Pair("dark", MapUtil.stringResource(R.string.setting_appearance_dark, composer2)));
                    // rememberedValue returns emptyMarker on the first run, so the callback is
                    // built then and again whenever the view model instance changes.
                    boolean modelChanged = composer2.changedInstance(mainViewModel);
                    Object appearanceCallback = composer2.rememberedValue();
                    if (modelChanged || appearanceCallback == emptyMarker) {
                        appearanceCallback = new SwitchFunction(mainViewModel, (byte) 18);
                        composer2.updateRememberedValue(appearanceCallback);
                    }
                    MathUtils.optionSetting(appearanceTitle, appearanceDesc, appearanceValue, appearanceOptions, null, false, (OneArgFunction) appearanceCallback, composer2, 0, 48);
                    MathUtils.sectionGap(0, composer2);
                    MutableStateHolder languageState = Coroutines2.collectAsState(mainViewModel.languageFlow, enabled, composer2, 0);
                    // context is read from the composition; activity is null when it is not an
                    // Activity, and the language callback receives it either way.
                    Object context = composer2.rememberedValue(ContextKey.localContext);
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    String languageTitle = MapUtil.stringResource(R.string.setting_language, composer2);
                    String languageDesc = MapUtil.stringResource(R.string.setting_language_desc, composer2);
                    String languageValue = (String) languageState.getValue();
                    List languageOptions = ArgListsKt.listOf(new Pair("system", MapUtil.stringResource(R.string.language_system, composer2)), new Pair("zh", MapUtil.stringResource(R.string.language_zh, composer2)), new Pair("en", MapUtil.stringResource(R.string.language_en, composer2)));
                    // The bitwise OR evaluates all three changed calls instead of stopping at the
                    // first true one, so each changed call runs on every pass.
                    boolean languageChanged = composer2.changed(languageState) | composer2.changedInstance(mainViewModel) | composer2.changedInstance(activity);
                    Object languageCallback = composer2.rememberedValue();
                    if (languageChanged || languageCallback == emptyMarker) {
                        languageCallback = new BoundCallback(mainViewModel, activity, languageState, (byte) 12);
                        composer2.updateRememberedValue(languageCallback);
                    }
                    // lambda0 is passed only to the language option; the appearance option gets
                    // null in that position.
                    MathUtils.optionSetting(languageTitle, languageDesc, languageValue, languageOptions, lambda0, false, (OneArgFunction) languageCallback, composer2, 0, 32);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ScrollerState scrollerState = (ScrollerState) subject;
                Lazy2 orientationState = scrollerState.orientation;
                InteractionSource arrangement = (InteractionSource) companion;
                Composer composer3 = (Composer) obj2;
                composer3.startReplaceGroup(-2137546592);
                // rtl is 1 when the composition's layout direction is Rtl; naturalDirection is
                // false only for a horizontal orientation in a right-to-left layout.
                int rtl = composer3.rememberedValue(LocalDensity.layoutDirection) == LayoutDirection2.Rtl ? 1 : 0;
                boolean naturalDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || rtl == 0;
                boolean stateChanged = composer3.changed(scrollerState);
                Object maxProvider = composer3.rememberedValue();
                if (stateChanged || maxProvider == emptyMarker) {
                    maxProvider = new SwitchFunction(scrollerState, (byte) 25);
                    composer3.updateRememberedValue(maxProvider);
                }
                MutableStateHolder updatedProvider = ComposeUtils.rememberUpdated((OneArgFunction) maxProvider, composer3);

                // The derived value is created only when the slot is empty, so it stays the same
                // across recompositions. It reads through updatedProvider, which rememberUpdated
                // builds from the current maxProvider on each pass.
                Object derived = composer3.rememberedValue();
                if (derived == emptyMarker) {
                    BoundProducer producer = new BoundProducer(updatedProvider, (byte) 17);
                    DerivedValue derivedValue = new DerivedValue(producer);
                    composer3.updateRememberedValue(derivedValue);
                    derived = derivedValue;
                }
                Lazy lazy = (Lazy) derived;

                // The binding is rebuilt when either the derived value or the scroller state
                // changes.
                boolean bindingChanged = composer3.changed(lazy) | composer3.changed(scrollerState);
                Object binding = composer3.rememberedValue();
                if (bindingChanged || binding == emptyMarker) {
                    binding = new ScrollBinding(lazy, scrollerState);
                    composer3.updateRememberedValue(binding);
                }
                // The flow is enabled only when enabled is true and maxScroll is not 0; for
                // example, a maxScroll of 0 disables it even if enabled is true.
                ModifierChain result = FlowFactories.INSTANCE.createFlow((ScrollBinding) binding, (Orientation) orientationState.getValue(), !enabled || scrollerState.maxScroll.getFloat() == 0.0F ? false : fallbackEnabled, naturalDirection, arrangement);
                composer3.endReplaceGroup();
                return result;
            }
        }
    }

    /**
     * General constructor for the other kinds; subject and companion must match the casts of the
     * branch the kind selects.
     */
    public SettingsPageContent(Object obj, boolean z, Object obj2, byte b) {
        this.kind = b;
        this.subject = obj;
        this.enabled = z;
        this.companion = obj2;
    }
}
