// Stand-in for AndroidX profile installer's receiver: plain, there is no ART baseline profile to install on this host, so a broadcast only gets its result code set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
