// Stand-in for AndroidX core's NotificationCompat.Action, obfuscated name kept: an icon, a title and the intent it fires.
package unnamed;

import android.app.PendingIntent;

public final class cq2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public cq2(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = dq2.a(title);
        this.actionIntent = actionIntent;
    }
}
