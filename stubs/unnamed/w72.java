// Stand-in for the profile tab's body (R8-merged kind 0; obfuscated name kept): the helper-written ProfileContent's body (its title and the user's nickname) in the tab's padding and focus.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class w72 implements TwoArgFunction {
    public final float bottomPadding;
    public final MainViewModel viewModel;
    public final Tab tab;
    public final FocusRequestHandle focus;
    public final byte kind;

    public w72(float bottomPadding, MainViewModel viewModel, Tab tab, FocusRequestHandle focus, byte kind) {
        this.bottomPadding = bottomPadding;
        this.viewModel = viewModel;
        this.tab = tab;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ProfileContent(null, bottomPadding, viewModel, tab, focus).invoke(composer, changed);
    }
}
