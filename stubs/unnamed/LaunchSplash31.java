// Stand-in for AndroidX core-splashscreen's API 31 SplashScreen: the platform draws the splash; theme switch and hold as below 31.
package unnamed;

import android.app.Activity;

public class LaunchSplash31 extends LaunchSplash {
    public LaunchSplash31(Activity activity) {
        super(activity);
    }
}
