// Stand-in for the player screen's brightness gesture handler, renamed: the activity window's screen brightness as a level 0..1 (level; the window's default reads as 0.5).
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessHandler {
    public final Activity activity;
    public final MutableValue level;

    public BrightnessHandler(Activity activity) {
        this.activity = activity;
        float current = activity.getWindow().getAttributes().screenBrightness;
        level = new MutableValue(current < 0f ? 0.5f : current);
    }

    /** Sets the window's brightness to value (clamped to 0..1). */
    public void setLevel(float value) {
        float clamped = Math.max(0f, Math.min(1f, value));
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = clamped;
        activity.getWindow().setAttributes(attributes);
        level.setValue(clamped);
    }
}
