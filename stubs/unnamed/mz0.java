// Stand-in for AndroidX core's NotificationCompatBuilder, obfuscated name kept: turns a dq2 into the platform Notification.Builder.
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Build;

public final class mz0 {
    /** Group alert behaviour applies: the notification is silent. */
    public final boolean a;
    /** The platform Notification.Builder. */
    public final Object b;
    /** The dq2 this was made from. */
    public final Object c;

    public mz0(dq2 source) {
        this.c = source;
        Notification n = source.p;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(source.a, source.n)
                : new Notification.Builder(source.a);
        builder.setWhen(n.when)
                .setSmallIcon(n.icon)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setContentTitle(source.e)
                .setContentText(source.f)
                .setSubText(source.k)
                .setContentIntent(source.g)
                .setShowWhen(source.i)
                .setCategory(source.l);
        if (source.h != null) {
            builder.setLargeIcon(source.h.toIcon());
        }
        for (Object entry : source.b) {
            cq2 action = (cq2) entry;
            builder.addAction(new Notification.Action.Builder(
                    Icon.createWithResource(source.a, action.icon), action.title, action.actionIntent).build());
        }
        this.a = source.q;
        if (source.q) {
            // Silent updates: alert only through a summary that is never posted, with no sound or vibration.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
            builder.setGroup("silent").setGroupSummary(false).setSound(null).setVibrate(null);
            builder.setDefaults(n.defaults & ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE));
        }
        this.b = builder;
    }
}
