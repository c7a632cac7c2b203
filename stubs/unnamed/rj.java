// Stand-in for AndroidX core's ServiceCompat API 29 helper, obfuscated name kept: startForeground with service types, id 1.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class rj {
    public static void s(Service service, Notification notification, int types) {
        service.startForeground(1, notification, types);
    }
}
