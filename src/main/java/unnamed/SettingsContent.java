package unnamed;

import com.xingyuan.xingmucast.R;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.util.Map;
import kotlin.Unit;

/**
 * The settings tab (written plainly: the first commit lacks its body; the settings page itself, SettingsPageContent,
 * is not in the build yet): its title.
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
        Composer composer = (Composer) p0;
        MainScreenParts.box(OverlayUtils.padding(ColorKt.focusRequester(ModifierChain.EMPTY, focus), 0f, 0f, 0f, bottomPadding),
                (c, ch) -> {
                    Composer inner = (Composer) c;
                    MainScreenParts.label(MainScreenParts.string(inner, R.string.tab_settings), ModifierChain.EMPTY, inner);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
