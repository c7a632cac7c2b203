/*
 * Abstract Android View base that also implements ViewCallbacks.
 */
package unnamed;

import android.view.View;

public abstract class BaseCustomView extends View implements ViewCallbacks {
    public BaseCustomView(android.content.Context context) {
        super(context);
    }

    public static final int DEFAULT_MODE = 0;

    static {
        // Creates a CustomViewCompanion once, when the class is loaded.
        new CustomViewCompanion();
    }
}
