// Stand-in for the touch-event handler of Compose's pointerInteropFilter (onTouchEvent), renamed: takes an Android MotionEvent.
package unnamed;

import android.view.MotionEvent;

public interface MotionListener {
    Object invoke(MotionEvent event);
}
