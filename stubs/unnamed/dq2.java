// Stand-in for AndroidX core's NotificationCompat.Builder, obfuscated name kept: the fields its callers fill, read by mz0 to build.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class dq2 {
    public Context a;
    /** Actions, shown as buttons. */
    public ArrayList b;
    public ArrayList c;
    public ArrayList d;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public boolean i;
    public q22 j;
    public CharSequence k;
    public String l;
    public String n;
    public boolean o;
    /** The notification that holds icon, flags, when and the rest that callers set directly. */
    public Notification p;
    /** Silent: no sound or vibration on updates. */
    public boolean q;
    public ArrayList r;

    /** limitCharSequenceLength: texts are cut to 5120 characters, as the platform would. */
    public static CharSequence a(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** setStyle: the style is attached to this builder. */
    public void b(q22 style) {
        if (this.j != style) {
            this.j = style;
            if (style != null) {
                style.builder = this;
            }
        }
    }
}
