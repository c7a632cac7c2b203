// Stand-in for AndroidX core's OnApplyWindowInsetsListener (insets in, insets left for children out), renamed.
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat2 onApply(View view, WindowInsetsCompat2 insets);
}
