// Stand-in for AndroidX core-splashscreen's SplashScreen (installSplashScreen, setKeepOnScreenCondition) below API 31.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.xingyuan.xingmucast.R;

public class LaunchSplash {
    public final Activity activity;

    public LaunchSplash(Activity activity) {
        this.activity = activity;
    }

    /** Switches from the starting theme to the theme named by postSplashScreenTheme, if it names one. */
    public void install() {
        Resources.Theme theme = activity.getTheme();
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /** Holds the first frame back (the splash stays) while the condition answers true. */
    public void holdWhile(final s34 condition) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.isFirstLaunch()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
