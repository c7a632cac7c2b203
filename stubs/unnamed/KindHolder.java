// Stand-in for the API 30+ soft-keyboard controller of a view (through its WindowInsetsController), renamed: holds the view.
package unnamed;

import android.view.View;

public final class KindHolder {
    public final byte kind;
    public View view;

    public KindHolder(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }
}
