// Stand-in for Compose UI's SoftwareKeyboardController of a compose view, renamed: a plain holder of the view whose input method it shows and hides; nothing of it is called yet.
package unnamed;

import android.view.View;

public final class SoftwareKeyboard {
    public final View view;

    public SoftwareKeyboard(View view) {
        this.view = view;
    }
}
