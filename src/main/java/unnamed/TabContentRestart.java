/*
 * An object the composer calls back with a composer. It calls MainScreenKt.TabContent with the ten
 * captured arguments in their original order, so one instance replays exactly one call.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.util.Map;
import kotlin.Unit;

/** TabContent's restart block: composes it again with the same arguments and the caller's changed flags. */
public final class TabContentRestart implements TwoArgFunction {
    public final Tab tab;
    public final MainViewModel viewModel;
    public final boolean idle;
    public final boolean bufferingOverlay;
    public final FocusRequestHandle overviewFocus;
    public final FocusRequestHandle profileFocus;
    public final FocusRequestHandle settingsFocus;
    public final FocusRequestHandle settingsSecondaryFocus;
    public final Map tabFocus;
    public final OneArgFunction onTabShown;
    /**
     * The caller's changed flags. They are never passed on as given: invoke sets bit 0 (changed |
     * 1) and runs the result through ComposeUtils.updateChangedFlags.
     */
    public final int changed;

    public TabContentRestart(Tab tab, MainViewModel viewModel, boolean idle, boolean bufferingOverlay,
            FocusRequestHandle overviewFocus, FocusRequestHandle profileFocus, FocusRequestHandle settingsFocus,
            FocusRequestHandle settingsSecondaryFocus, Map tabFocus, OneArgFunction onTabShown, int changed) {
        this.tab = tab;
        this.viewModel = viewModel;
        this.idle = idle;
        this.bufferingOverlay = bufferingOverlay;
        this.overviewFocus = overviewFocus;
        this.profileFocus = profileFocus;
        this.settingsFocus = settingsFocus;
        this.settingsSecondaryFocus = settingsSecondaryFocus;
        this.tabFocus = tabFocus;
        this.onTabShown = onTabShown;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MainScreenKt.TabContent(tab, viewModel, idle, bufferingOverlay, overviewFocus, profileFocus, settingsFocus,
                settingsSecondaryFocus, tabFocus, onTabShown, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
