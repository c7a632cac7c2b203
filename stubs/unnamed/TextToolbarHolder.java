// Stand-in for Compose UI's TextToolbar of a compose view, renamed: a plain holder of the view that shows the text toolbar; nothing of it is called yet.
package unnamed;

import android.view.View;

public final class TextToolbarHolder {
    public final View view;

    public TextToolbarHolder(View view) {
        this.view = view;
    }
}
