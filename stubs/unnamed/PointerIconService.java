// Stand-in for Compose UI's PointerIconService of a compose view: a plain holder of the view whose pointer icon it sets; nothing of it is called yet.
package unnamed;

import android.view.View;

public final class PointerIconService {
    public final View view;

    public PointerIconService(View view) {
        this.view = view;
    }
}
