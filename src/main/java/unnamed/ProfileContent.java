/*
 * Composes the profile tab on each invoke. It reads the view model's profile as state and wraps
 * the tab in a box carrying the focus handle and bottom padding. Inside that box it places the tab
 * title, the profile name and the membership panel, in that order.
 */
package unnamed;

import com.xingyuan.xingmucast.R;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.util.Map;
import kotlin.Unit;

/**
 * The profile tab: its title, the user's nickname and the membership panel
 * (MembershipScreen: plans, purchase and payment).
 */
public final class ProfileContent implements TwoArgFunction {
    public final Map tabFocus;
    public final float bottomPadding;
    public final MainViewModel viewModel;
    public final Tab tab;
    public final FocusRequestHandle focus;

    public ProfileContent(Map tabFocus, float bottomPadding, MainViewModel viewModel, Tab tab, FocusRequestHandle focus) {
        this.tabFocus = tabFocus;
        this.bottomPadding = bottomPadding;
        this.viewModel = viewModel;
        this.tab = tab;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // collectAsState makes a new profile value recompose the tab. getName is called with no
        // null check, so the flow's current value must not be null.
        DisplayName profile = (DisplayName) MapUtil.collectAsState(viewModel.getProfile(), composer, 0).getValue();
        MainScreenParts.box(OverlayUtils.padding(ColorKt.focusRequester(ModifierChain.EMPTY, focus), 0f, 0f, 0f, bottomPadding),
                (c, ch) -> {
                    Composer inner = (Composer) c;
                    MainScreenParts.label(MainScreenParts.string(inner, R.string.tab_profile), ModifierChain.EMPTY, inner);
                    MainScreenParts.label(profile.getName(), ModifierChain.EMPTY, inner);
                    // The panel gets the view model's membership state, its membership controller
                    // and a scope built from the view model.
                    MembershipScreen.show(viewModel.getMembership(), viewModel.getMembershipController(), Scopes.of(viewModel), inner);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
