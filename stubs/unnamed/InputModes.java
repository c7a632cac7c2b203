// Stand-in for Compose UI's InputModeManager of a compose view, renamed: a plain holder of the view whose input mode (touch or keyboard) it reports; nothing of it is called yet.
package unnamed;

import android.view.View;

public final class InputModes {
    public final View view;

    public InputModes(View view) {
        this.view = view;
    }
}
