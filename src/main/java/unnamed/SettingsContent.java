/*
 * Keeps the settings tab's arguments. On each call it builds a fresh ContentLambda2 from
 * bottomPadding, the view model, the tab and both focus handles, and forwards its own two
 * arguments to it.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.util.Map;

/**
 * The settings tab: the app's settings body
 * (ContentLambda2's second form: the settings page, MotionPhotoUtils.CastSettingsContent, in the tab's padding).
 */
public final class SettingsContent implements TwoArgFunction {
    public final Map tabFocus;
    public final float bottomPadding;
    public final MainViewModel viewModel;
    public final Tab tab;
    public final FocusRequestHandle focus;
    public final FocusRequestHandle secondaryFocus;

    public SettingsContent(Map tabFocus, float bottomPadding, MainViewModel viewModel, Tab tab, FocusRequestHandle focus,
            FocusRequestHandle secondaryFocus) {
        this.tabFocus = tabFocus;
        this.bottomPadding = bottomPadding;
        this.viewModel = viewModel;
        this.tab = tab;
        this.focus = focus;
        this.secondaryFocus = secondaryFocus;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The result of ContentLambda2 is returned unchanged, so callers see exactly what that
        // lambda gives back.
        return new ContentLambda2(bottomPadding, viewModel, tab, focus, secondaryFocus).invoke(p0, p1);
    }
}
